/*
 * Loads a tab-separated student list into memory and answers lookups by its first column. Each
 * constructor passes a stream to inicializarBD, which reads every line, splits it on tabs and
 * stores all the fields in a map under the first field. comprobarUsuario and darDatosUsuario then
 * query that map. The main method tries lookups against a hashed resource file and against a plain
 * file in the working directory.
 */
package bd;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

public class ConexionTXT {

    /**
     * Names the column order that main assumes when it prints a record with exactly six fields.
     */
    public static enum DatosAlumno{
        EMAIL, 
        GRUPO,
        MATRICULA,
        APELLIDOS,
        NOMBRE,
        EV_FINAL}

    private Map<String, String[]> BD = new HashMap<String, String[]>();


    /**
     * Inicializar la conexión a una base de datos en txt (al estilo listas de
     * alumnos).
     *
     * @param nombreBD nombre del txt con la lista de alumnos.
     * @throws FileNotFoundException
     */
    public ConexionTXT(String nombreBD) throws FileNotFoundException{
        // The name is resolved relative to this class's package by getResourceAsStream, which
        // returns null when the resource is absent and so leads to FileNotFoundException.
        inicializarBD(getClass().getResourceAsStream(nombreBD));
    }

    public ConexionTXT(InputStream fichero) throws FileNotFoundException{
        inicializarBD(fichero);
    }

    private void inicializarBD(InputStream fichero) throws FileNotFoundException{
        // El recurso no existe
        if(fichero == null){
            throw new FileNotFoundException();
        }

        Scanner lector = new Scanner(fichero);
        leerDatosBD(lector);
        lector.close();
    }

    private void leerDatosBD(Scanner lector){
        while (lector.hasNextLine()) {
            //Leer fichero de alumnos de la asignatura
            String cadena = lector.nextLine();
            String[] datos = cadena.split("\t");
            //Precacha los datos
            BD.put(datos[0], datos);
        }
    }

    public boolean comprobarUsuario(String clave){
        String[] datos = BD.get(clave);
        boolean resultado = false;
        if(datos != null){
            resultado = true;
        }
        return resultado;
    }

    public String[] darDatosUsuario(String clave){
        // Lowercases the key, unlike comprobarUsuario, so stored keys that contain uppercase
        // letters are never found here.
        return BD.get(clave.toLowerCase());
    }

    public static void main(String[] args) throws FileNotFoundException{
        ConexionTXT prueba = new ConexionTXT("alumnosprog2Codec.txt");
        // Keys in the resource are digests, so the email is lowercased and hashed before the
        // lookup.
        if(prueba.comprobarUsuario(Codificacion.md5Java("profesor.prueba@universidad.example".toLowerCase())))
            System.out.println("Esta");
        else
            System.out.println("No está");
        if(prueba.comprobarUsuario(Codificacion.md5Java("ALUMNO.prueba@alumnos.universidad.example".toLowerCase())))
            System.out.println("Esta");
        else
            System.out.println("No está");

        //Probando con alumnos
        String workDir = System.getProperty ("user.dir") + '/';
        FileInputStream fich = new FileInputStream(workDir + "alumnos.txt");
        ConexionTXT pruebaAlumnos = new ConexionTXT(fich);

        String[] datos = pruebaAlumnos.darDatosUsuario("profesor.prueba@universidad.example");
        // Only records with one field per DatosAlumno constant are printed, and each field is
        // paired with its enum name.
        if(datos != null && datos.length == DatosAlumno.values().length){
            for(int i = 0; i < datos.length; i++){
                System.out.println(DatosAlumno.values()[i] + ":\t " +datos[i]);
            }
        }

        datos = pruebaAlumnos.darDatosUsuario("ALUMNO.prueba@alumnos.universidad.example");
        if(datos != null && datos.length == DatosAlumno.values().length){
            for(int i = 0; i < datos.length; i++){
                System.out.println(DatosAlumno.values()[i] + ":\t " +datos[i]);
            }
        }

    }
}
