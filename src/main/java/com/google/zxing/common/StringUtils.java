/*
 * Guesses the character set of raw bytes, returning a caller-supplied CHARACTER_SET hint unchanged
 * when one is present. Otherwise one pass over the bytes tracks whether they can still be UTF-8,
 * ISO-8859-1 or Shift_JIS. The same pass counts multi-byte UTF-8 characters, Katakana runs,
 * two-byte runs and Latin-1 symbol bytes. A fixed order of tests then turns these findings into
 * UTF8, SJIS or ISO8859_1, or into the platform default name when nothing fits.
 */
package com.google.zxing.common;

import com.google.zxing.DecodeHintType;

import java.nio.charset.Charset;
import java.util.Map;

public final class StringUtils {
    /**
     * True when the platform default charset name equals SJIS or EUC_JP, ignoring case. It lets
     * any input that is still valid Shift_JIS be reported as SJIS.
     */
    private static final boolean ASSUME_SHIFT_JIS;
    private static final String PLATFORM_DEFAULT_ENCODING = Charset.defaultCharset().name();

    static {
        boolean platformIsJapanese = "SJIS".equalsIgnoreCase(PLATFORM_DEFAULT_ENCODING) || "EUC_JP".equalsIgnoreCase(PLATFORM_DEFAULT_ENCODING);
        ASSUME_SHIFT_JIS = platformIsJapanese;
    }

    public static String guessEncoding(byte[] bytes, Map<DecodeHintType, ?> hints) {
        String charset;
        if (hints != null) {
            // The hint value is cast to String, so a hint of another type fails here with
            // ClassCastException.
            charset = (String) hints.get(DecodeHintType.CHARACTER_SET);
            if (charset != null) {
                return charset;
            }
        }
        // Default answer, kept when the final tie-break between the two single-byte encodings
        // picks nothing else.
        charset = "ISO8859_1";
        int length = bytes.length;
        int i = 0;
        boolean isUTF8 = true;
        int utf8BytesLeft = 0;
        int doubleBytesLeft = 0;
        int utf2BytesChars = 0;
        int utf3BytesChars = 0;
        int utf4BytesChars = 0;
        int maybeSingleByteKatakana = 0;
        int consecutiveKatakana = 0;
        int maxConsecutiveKatakana = 0;
        // The signed bytes -17, -69 and -65 are EF BB BF, the UTF-8 byte order mark. The check
        // needs more than three bytes, so an input made of the mark alone is not counted.
        int utf8bom = bytes.length > 3 && bytes[0] == (byte) -17 && bytes[1] == (byte) -69 && bytes[2] == (byte) -65 ? 1 : 0;
        int isoHighOther = 0;
        int consecutiveDoubleByte = 0;
        int maxConsecutiveDoubleByte = 0;
        boolean canBeISO88591 = true;
        boolean canBeShiftJIS = true;
        // Scan until every candidate encoding has been ruled out or the input ends.
        while (i < length && (canBeISO88591 || canBeShiftJIS || isUTF8)) {
            int value = bytes[i] & 255;
            // A lead byte's leading one-bits set how many continuation bytes follow: 110 gives
            // one, 1110 two and 11110 three. A 10 lead byte, a 11111 prefix, or a byte below 128
            // while continuation bytes are still owed each rule UTF-8 out.
            if (isUTF8) {
                if (utf8BytesLeft > 0) {
                    if ((value & 128) == 0) {
                        isUTF8 = false;
                    } else {
                        utf8BytesLeft--;
                    }
                } else if ((value & 128) != 0) {
                    if ((value & 64) == 0) {
                        isUTF8 = false;
                    } else {
                        utf8BytesLeft++;
                        if ((value & 32) == 0) {
                            utf2BytesChars++;
                        } else {
                            utf8BytesLeft++;
                            if ((value & 16) == 0) {
                                utf3BytesChars++;
                            } else {
                                utf8BytesLeft++;
                                if ((value & 8) == 0) {
                                    utf4BytesChars++;
                                } else {
                                    isUTF8 = false;
                                }
                            }
                        }
                    }
                }
            }
            if (canBeISO88591) {
                // Bytes 128 to 159 are the C1 control range and rule out ISO-8859-1. Bytes 160 to
                // 191 and the multiplication and division signs at 215 and 247 are counted in
                // isoHighOther.
                if (value > 127 && value < 160) {
                    canBeISO88591 = false;
                } else if (value > 159 && (value < 192 || value == 215 || value == 247)) {
                    isoHighOther++;
                }
            }
            if (canBeShiftJIS) {
                if (doubleBytesLeft > 0) {
                    // The second byte of a two-byte Shift_JIS character must lie between 64 and
                    // 252 and must not be 127.
                    if (value < 64 || value == 127 || value > 252) {
                        canBeShiftJIS = false;
                    } else {
                        doubleBytesLeft--;
                    }
                } else if (value == 128 || value == 160 || value > 239) {
                    canBeShiftJIS = false;
                } else if (value > 160 && value < 224) {
                    consecutiveDoubleByte = 0;
                    consecutiveKatakana++;
                    maybeSingleByteKatakana++;
                    if (consecutiveKatakana > maxConsecutiveKatakana) {
                        maxConsecutiveKatakana = consecutiveKatakana;
                    }
                } else if (value > 127) {
                    doubleBytesLeft++;
                    consecutiveKatakana = 0;
                    consecutiveDoubleByte++;
                    if (consecutiveDoubleByte > maxConsecutiveDoubleByte) {
                        maxConsecutiveDoubleByte = consecutiveDoubleByte;
                    }
                } else {
                    consecutiveKatakana = 0;
                    consecutiveDoubleByte = 0;
                }
            }
            i++;
        }
        // A multi-byte sequence cut off by the end of the input rules out that encoding.
        if (isUTF8 && utf8BytesLeft > 0) {
            isUTF8 = false;
        }
        if (canBeShiftJIS && doubleBytesLeft > 0) {
            canBeShiftJIS = false;
        }
        // UTF-8 wins only with a byte order mark or at least one multi-byte character, so plain
        // ASCII falls through to the later tests.
        if (isUTF8 && (utf8bom != 0 || utf2BytesChars + utf3BytesChars + utf4BytesChars > 0)) {
            charset = "UTF8";
        } else if (canBeShiftJIS && (ASSUME_SHIFT_JIS || maxConsecutiveKatakana >= 3 || maxConsecutiveDoubleByte >= 3)) {
            charset = "SJIS";
        } else if (canBeISO88591 && canBeShiftJIS) {
            // When both single-byte encodings remain, SJIS is picked for a single run of exactly
            // two Katakana bytes, or when symbol bytes make up at least a tenth of the input (2 of
            // 20 bytes gives 20 >= 20).
            if ((maxConsecutiveKatakana == 2 && maybeSingleByteKatakana == 2) || isoHighOther * 10 >= length) {
                charset = "SJIS";
            }
        } else if (canBeISO88591) {
            charset = "ISO8859_1";
        } else if (canBeShiftJIS) {
            charset = "SJIS";
        } else if (isUTF8) {
            charset = "UTF8";
        } else {
            // No candidate survived the scan, so the platform default name is returned.
            charset = PLATFORM_DEFAULT_ENCODING;
        }
        return charset;
    }
}
