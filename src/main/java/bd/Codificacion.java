/*
 * Turns a text file of emails into a file of MD5 hex digests, and offers the digest routine to
 * other code. The main method reads each input line, strips double quotes, hashes the line with
 * md5Java and writes the result to the output file.
 */
package bd;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Scanner;

public class Codificacion {

    public static void main(String[] args){
        // Exactly two arguments are required, the input and the output file names, and both are
        // resolved against the working directory.
        if(args.length != 2){
            System.out.println("Error se debe especificar el fichero de entrada y el de salida");
            System.exit(-1);
        }
        String fichEntrada = args[0];
        String fichSalida = args[1];
        
        try {
            String workDir = System.getProperty ("user.dir") + '/';
            
            FileInputStream fich = new FileInputStream(workDir + fichEntrada);
            Scanner lector = new Scanner(fich);
            FileOutputStream fichOut = new FileOutputStream(workDir + fichSalida);
            PrintStream salida = new PrintStream(fichOut);
            while (lector.hasNextLine()) {
                String cadena = lector.nextLine();
                //Se quitan todas las comillas de la cadena para quedarse con el email sin comillas
                cadena = cadena.replaceAll("\"","");
                // Output lines match input lines one to one, so the line order is kept.
                salida.println(md5Java(cadena));
            }
            lector.close();
            salida.close();       
        } catch (FileNotFoundException e) {
            // Error de ficheros
            e.printStackTrace();
        } 
    }
    /**
     * @param message cadena a encriptar
     * @return String con el texto encriptado
     */
    public static String md5Java(String message){

        String digest = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] hash = md.digest(message.getBytes("UTF-8")); 
            //converting byte array to Hexadecimal String
            StringBuilder sb = new StringBuilder(2*hash.length);
            for(byte b : hash){
                // Masking with 0xff makes a negative byte format as two hex digits, for example
                // byte -1 becomes ff rather than a sign-extended value.
                sb.append(String.format("%02x", b&0xff));
            }
            digest = sb.toString();
        
        } catch (UnsupportedEncodingException ex) {
            System.err.println("Error al encriptar " + ex);
        } catch (NoSuchAlgorithmException ex) {
            System.err.println("Error al encriptar " + ex);
        }
        // Stays null if UTF-8 or MD5 is unavailable, so callers then receive null.
        return digest;
    }
}
