package anotacion;

import bd.Codificacion;
import bd.ConexionTXT;

import java.io.FileNotFoundException;

/**
 * Clase que prueba los autores de las prácticas de Programación II
 */

public class Autores {
    /**
     * Assigned on each probarAutores call that finds the annotation, before probarAutor reads it,
     * so probarAutor must only run after that assignment.
     */
    private static ConexionTXT conexion;

    /**
     * Se prueban los datos de un autor
     * 
     * @param alumno   para indicar al usuario qué autor está fallando (1 o 2)
     * @param email    email del autor
     * @param apellidos apellidos del autor
     * @param nombre   nombre del autor
     * 
     * @return 0 En caso de que los datos sean correctos o un número negativo en
     *         caso de que
     *         fallen (-1 si el email está vacío o -2 si no se encuentra el
     *         email en la lista
     *         de alumnos)
     */
    private static int probarAutor(int alumno, String email, String apellidos, String nombre) {
        int ok = 0;

        // Comprobar que está informado el email
        if (email.equals("")) {
            System.err.println("Faltan datos del alumno " + alumno);
            ok = -1;
        } else {
            // The student list is keyed by the MD5 hex of each email, so the email is hashed
            // before the lookup. The match is exact and the case is not changed here.
            if (!conexion.comprobarUsuario(Codificacion.md5Java(email))) {
                System.err.println("El email: " + email + " no está registrado en la asignatura");
                ok = -2;
            }
        }

        return ok;
    }

    /**
     * Probar la anotación de Programacion2
     * 
     * @param clase a probar
     * 
     * @return 0 Si la anotación está configurada correctamente
     *         Un número negativo, si no están configuradas los autores
     *         correctamente (Códigos de fallo en {@code probarAutor})
     */
    public static int probarAutores(Class<?> clase) {
        // Possible results: 0 on success, -1 with no annotation, -1 or -2 from probarAutor for
        // either author, -4 for extra author 2 data, and -6 if the list cannot be read.
        int ok = 0;
        int ok1 = 0; // Indica si funcionan los datos del alumno 1;
        int ok2 = 0; // Indica si funcionan los datos del alumno 2, siempre que exista.

        if (clase.isAnnotationPresent(Programacion2.class)) {
            try {
                // Acceso a la base de datos
                conexion = new ConexionTXT("alumnosprog2Codec.txt");
                // Autores
                Programacion2 datosAutores = clase.getAnnotation(Programacion2.class);
                // Guardo los datos leídos
                String nombre1, nombre2, apellido1, apellido2, email1, email2;
                nombre1 = datosAutores.nombreAutor1();
                nombre2 = datosAutores.nombreAutor2();
                apellido1 = datosAutores.apellidoAutor1();
                apellido2 = datosAutores.apellidoAutor2();
                email1 = datosAutores.emailUPMAutor1();
                email2 = datosAutores.emailUPMAutor2();

                // Comprobar datos del autor 1 (obligatorios)
                ok1 = probarAutor(1, email1, apellido1, nombre1);

                // Author 2 counts as absent when its email is empty. In that case name and surname
                // must be empty too, otherwise -4.
                if (email2 == null || email2.equals("")) { // No se informa al autor 2
                    // Sin autor 2 no debe haber nombre ni apellidos del autor 2
                    if (!nombre2.equals("") || !apellido2.equals("")) {
                        System.err.println("Sobran datos del alumno 2 en la entrega individual");
                        ok2 = -4;
                    }

                } else {
                    // Comprobar los datos del alumno 2
                    ok2 = probarAutor(2, email2, apellido2, nombre2);

                }

            } catch (FileNotFoundException e) {
                System.err.println("Error en acceso a la lista de alumnos");
                e.printStackTrace();
                ok = -6;
            }

        } else {
            // No existe la anotación
            System.err.println("Falta la anotación de autores");
            ok = -1;

        }

        // An author 1 failure takes precedence over author 2, and both over ok. In the -1 and -6
        // paths ok1 and ok2 stay 0, so ok is returned.
        if (ok1 < 0)
            return ok1;
        else if (ok2 < 0)
            return ok2;

        return ok;
    }

}
