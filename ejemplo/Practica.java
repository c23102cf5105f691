/*
 * Prints the code that Autores.probarAutores gives for the authors declared in this class's
 * Programacion2 annotation.
 */
import anotacion.Autores;
import anotacion.Programacion2;

/**
 * Ejemplo de práctica anotada con sus autores
 */
@Programacion2(nombreAutor1 = "Alumno", apellidoAutor1 = "Prueba",
        emailUPMAutor1 = "alumno.prueba@alumnos.universidad.example")
public class Practica {

    public static void main(String[] args) {
        System.out.println(Autores.probarAutores(Practica.class));
    }
}
