/*
 * Checks the codes Autores.probarAutores returns for nested classes annotated with Programacion2:
 * 0 when every filled author is accepted, and negative codes for missing or unregistered emails
 * and for a second author given without an email.
 */
package anotacion;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Pruebas de la comprobación de autores contra la lista de la asignatura
 */
public class AutoresTest {

    @Programacion2(nombreAutor1 = "Profesor", apellidoAutor1 = "Prueba",
            emailUPMAutor1 = "profesor.prueba@universidad.example",
            nombreAutor2 = "Alumno", apellidoAutor2 = "Prueba",
            emailUPMAutor2 = "alumno.prueba@alumnos.universidad.example")
    static class DosAutores {
    }

    @Programacion2(emailUPMAutor1 = "")
    static class SinEmail {
    }

    /**
     * Differs from the email DosAutores passes with only in letter case, yet expects -2, so the
     * email match is case sensitive.
     */
    @Programacion2(emailUPMAutor1 = "Profesor.Prueba@universidad.example")
    static class EmailNoRegistrado {
    }

    @Programacion2(emailUPMAutor1 = "profesor.prueba@universidad.example", apellidoAutor2 = "Prueba")
    static class SobraAutor2 {
    }

    @Programacion2(emailUPMAutor1 = "nadie@universidad.example", nombreAutor2 = "Alumno")
    static class FallanAmbos {
    }

    @Test
    public void aceptaDosAutoresRegistrados() {
        assertEquals(0, Autores.probarAutores(DosAutores.class));
    }

    @Test
    public void codigosDeFallo() {
        // AutoresTest itself has no Programacion2 annotation, and the test expects the same -1 as
        // for an empty email.
        assertEquals(-1, Autores.probarAutores(AutoresTest.class));
        assertEquals(-1, Autores.probarAutores(SinEmail.class));
        assertEquals(-2, Autores.probarAutores(EmailNoRegistrado.class));
        assertEquals(-4, Autores.probarAutores(SobraAutor2.class));
    }

    @Test
    public void elAutor1PrevaleceSobreElAutor2() {
        // Both authors are faulty, yet the code reported is author 1's -2.
        assertEquals(-2, Autores.probarAutores(FallanAmbos.class));
    }
}
