/*
 * Converts streams, readers, arrays, collections and other objects to text. Streams and readers
 * are drained through copyChars in 4096-character chunks and are left open for the caller to
 * close, and arrays and collections are joined with a comma and a space, each element converted
 * the same way.
 */
package app.parking.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public class StreamUtil {

    public static int copy(Reader reader, Writer writer) {
        long count = copyChars(reader, writer);
        // Returns -1 instead of a truncated count when more than Integer.MAX_VALUE characters were
        // copied.
        return count > Integer.MAX_VALUE ? -1 : (int) count;
    }

    public static String readStream(InputStream inputStream) {
        StringWriter writer = new StringWriter();
        // InputStreamReader without a charset decodes with the platform default.
        copy(new InputStreamReader(inputStream), writer);
        return writer.toString();
    }

    public static String readText(Reader reader) {
        StringWriter writer = new StringWriter();
        copy(reader, writer);
        return writer.toString();
    }

    public static String toText(Object obj) {
        return toTextOr(obj, "");
    }

    /**
     * The checks run in this order, so an InputStream is read to its end rather than turned into
     * text with toString; null gives defaultText.
     */
    public static String toTextOr(Object obj, String defaultText) {
        String result = defaultText;
        if (obj != null) {
            if (obj instanceof InputStream) {
                result = readStream((InputStream) obj);
            } else if (obj instanceof Reader) {
                result = readText((Reader) obj);
            } else if (obj instanceof Object[]) {
                result = joinAll(", ", (Object[]) obj);
            } else if (obj instanceof Collection) {
                result = join(", ", (Collection) obj);
            } else {
                result = obj.toString();
            }
        }
        return result;
    }

    public static <T> String join(String separator, Collection<T> collection) {
        String result = "";
        if ((collection != null) && !collection.isEmpty()) {
            Iterator<T> iterator = collection.iterator();
            // The first element is always added, even if it is blank, and later blank or null
            // elements are skipped: [a, "", b] gives "a, b" but ["", a] gives ", a".
            StringBuilder sb = new StringBuilder(toText(iterator.next()));
            while (iterator.hasNext()) {
                T element = iterator.next();
                if (isNotBlank(element)) {
                    sb.append(separator).append(toText(element));
                }
            }
            result = sb.toString();
        }
        return result;
    }

    public static <T> String joinAll(String separator, T... array) {
        return join(separator, Arrays.asList(array));
    }

    public static long copyChars(Reader reader, Writer writer) throws RuntimeException {
        try {
            long count = 0L;
            char buffer[] = new char[4096];
            int read = 0;
            while (-1 != (read = reader.read(buffer))) {
                writer.write(buffer, 0, read);
                count += read;
            }
            return count;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static boolean isNotBlank(Object text) {
        // Null counts as blank because toText turns it into an empty string; a stream passed here
        // is consumed.
        return toText(text).trim().length() != 0;
    }
}
