package bd;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.Test;

/**
 * Pruebas de la codificación de listas de emails en MD5
 */
public class CodificacionTest {

    /** La segunda línea, "a", cubre el cero inicial del MD5 (0c...). */
    @Test
    public void codificaUnaListaQuitandoComillas() throws Exception {
        Files.write(Paths.get("target/emails.txt"),
                Arrays.asList("\"profesor.prueba@universidad.example\"", "a"), StandardCharsets.UTF_8);
        Codificacion.main(new String[] { "target/emails.txt", "target/emailsCodec.txt" });
        assertEquals(Arrays.asList("c57ad5b3b30095e5922d75f04f68c1c3", "0cc175b9c0f1b6a831c399e269772661"),
                Files.readAllLines(Paths.get("target/emailsCodec.txt"), StandardCharsets.UTF_8));
    }
}
