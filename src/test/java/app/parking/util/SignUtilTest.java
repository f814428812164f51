/*
 * Robolectric supplies an application context whose shared preferences hold the token, and the
 * test checks signWithToken against a SHA-1 computed here.
 */
package app.parking.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignUtilTest {

    private static String sha1Upper(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8))) {
            // Masking with 0xff keeps negative bytes from printing as eight hex digits, so each
            // byte becomes two uppercase digits.
            hex.append(String.format("%02X", b & 0xff));
        }
        return hex.toString();
    }

    @Test
    public void signSortsCaseInsensitivelyAppendsTheStoredTokenAndDropsTheLastCharacter() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the token is stored before signing reads it.
        context.getSharedPreferences("com.welvimex.parking.app", Context.MODE_PRIVATE)
                .edit().putString("token", "tok9").commit();

        String sign = SignUtil.signWithToken(Arrays.asList("b2", "A1", "%E4%BA%AC"), context);

        // The percent-encoded value sorts first, since % comes before letters, then A1 and b2
        // ignoring case, then the token without its last character.
        assertEquals(sha1Upper("%E4%BA%ACA1b2tok"), sign);
    }
}
