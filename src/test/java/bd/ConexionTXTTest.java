/*
 * Tests ConexionTXT, which reads tab-separated user rows from a stream or a named resource:
 * lookups by the first column, the exception for a missing resource, and the exact text main
 * prints.
 */
package bd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/**
 * Pruebas de la lectura de listas de alumnos en txt
 */
public class ConexionTXTTest {

    @Test
    public void buscaPorLaPrimeraColumna() throws Exception {
        ConexionTXT conexion = new ConexionTXT(new ByteArrayInputStream(
                "clave\tG1\tNombre\nMayus\tG2\n".getBytes(StandardCharsets.UTF_8)));
        assertTrue(conexion.comprobarUsuario("clave"));
        // comprobarUsuario matches the first column exactly, so a key in a different letter case
        // is not found.
        assertFalse(conexion.comprobarUsuario("CLAVE"));
        // darDatosUsuario, unlike comprobarUsuario, finds "clave" from "CLAVE" yet returns null
        // for "Mayus", whose stored key has capitals; the array holds the row's tab-separated
        // fields.
        assertArrayEquals(new String[] { "clave", "G1", "Nombre" }, conexion.darDatosUsuario("CLAVE"));
        assertTrue(conexion.comprobarUsuario("Mayus"));
        assertNull(conexion.darDatosUsuario("Mayus"));
    }

    @Test(expected = FileNotFoundException.class)
    public void faltaElRecurso() throws Exception {
        new ConexionTXT("noExiste.txt");
    }

    @Test
    public void mainMuestraLosDatosDeAmbos() throws Exception {
        ByteArrayOutputStream salida = new ByteArrayOutputStream();
        PrintStream original = System.out;
        // Captures main's output; the finally block restores System.out even if main throws.
        System.setOut(new PrintStream(salida, true, "UTF-8"));
        try {
            ConexionTXT.main(new String[0]);
        } finally {
            System.setOut(original);
        }
        String n = System.lineSeparator();
        // main prints "Esta" twice, then each user's fields as label, tab, space and value, which
        // needs these two users in the data main reads.
        assertEquals("Esta" + n + "Esta" + n
                + "EMAIL:\t profesor.prueba@universidad.example" + n + "GRUPO:\t G1" + n + "MATRICULA:\t 00000" + n
                + "APELLIDOS:\t Prueba" + n + "NOMBRE:\t Profesor" + n + "EV_FINAL:\t NO" + n
                + "EMAIL:\t alumno.prueba@alumnos.universidad.example" + n + "GRUPO:\t G1" + n + "MATRICULA:\t 12345" + n
                + "APELLIDOS:\t Prueba" + n + "NOMBRE:\t Alumno" + n + "EV_FINAL:\t SI" + n,
                salida.toString("UTF-8"));
    }
}
