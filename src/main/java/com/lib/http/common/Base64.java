/*
 * Encodes bytes to Base64 text and decodes it back, using the standard alphabet with '+', '/' and
 * '=' padding, built once into two static tables. encode works in 3-byte groups and pads the last
 * group. decode and decode2 strip spaces, tabs, CR and LF in place and require a multiple of four
 * characters. They read every group but the last as four data chars, then allow one or two '=' in
 * the last group. Invalid input makes the decoders return null rather than throw.
 */
package com.lib.http.common;

public final class Base64 {
    /**
     * Maps an ASCII char code to its 6-bit value, or to -1 when the char is not in the alphabet.
     * Only codes below 128 are covered, so callers must check the range first.
     */
    public static byte[] decodeTable;
    /**
     * Maps a 6-bit value from 0 to 63 to its output char.
     */
    public static char[] encodeTable;

    static {
        decodeTable = new byte[128];
        encodeTable = new char[64];
        // Every entry starts at -1, so any char not set below is rejected by isData.
        for (int i = 0; i < 128; i++) {
            decodeTable[i] = (byte) -1;
        }
        // Letters A-Z get 0-25, a-z get 26-51 and digits get 52-61. For example, 'c' (code 99)
        // maps to 99 - 97 + 26 = 28.
        for (int i2 = 90; i2 >= 65; i2--) {
            decodeTable[i2] = (byte) (i2 - 65);
        }
        for (int i3 = 122; i3 >= 97; i3--) {
            decodeTable[i3] = (byte) (i3 - 97+26);
        }
        for (int i4 = 57; i4 >= 48; i4--) {
            decodeTable[i4] = (byte) (i4 - 48+52);
        }
        // '+' and '/' take the last two values, 62 and 63.
        decodeTable[43] = (byte) 62;
        decodeTable[47] = (byte) 63;
        // Fills encodeTable as the inverse of decodeTable, so index 28 gives 'c' back.
        for (int i5 = 0; i5 <= 25; i5++) {
            encodeTable[i5] = (char) (i5 + 65);
        }
        int i6 = 0;
        for (int i7 = 26; i7 <= 51; i7++) {
            encodeTable[i7] = (char) (i6 + 97);
            i6++;
        }
        int i8 = 0;
        for (int i9 = 52; i9 <= 61; i9++) {
            encodeTable[i9] = (char) (i8 + 48);
            i8++;
        }
        encodeTable[62] = (char) 43;
        encodeTable[63] = (char) 47;
    }

    /**
     * With no extra chars it tests one char for '='. Otherwise every given char must be '='.
     */
    private static boolean isPad(char octect, char... octects) {
        if (octects == null || octects.length == 0) {
            return octect == '=';
        }
        if (octect != '=') {
            return false;
        }
        for (char i : octects) {
            if (i != '=') {
                return false;
            }
        }
        return true;
    }

    /**
     * A char counts as data only when it is below 128, which keeps the table lookup in bounds, and
     * its table value is not -1. With extra chars, all of them must pass.
     */
    private static boolean isData(char octect, char... octects) {
        if (octects == null || octects.length == 0) {
            return octect < 128 && decodeTable[octect] != (byte) -1;
        } else {
            if (octect >= 128 || decodeTable[octect] == (byte) -1) {
                return false;
            }
            for (char i : octects) {
                if (i >= 128 || decodeTable[i] == (byte) -1) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Moves non-whitespace chars to the front of the array in order and returns how many there
     * are. Entries after that count keep their old values and must be ignored. Null gives 0.
     */
    private static int removeWhiteSpace(char[] data) {
        if (data == null) {
            return 0;
        }
        int i = 0;
        for (char aData : data) {
            if (!isWhiteSpace(aData)) {
                data[i] = aData;
                i++;
            }
        }
        return i;
    }

    private static boolean isWhiteSpace(char octect) {
        return octect == ' ' || octect == '\r' || octect == '\n' || octect == '\t';
    }


    public static String encode(byte[] data) {
        if (data == null) {
            return null;
        }
        int totalBits = data.length * 8;
        if (totalBits == 0) {
            return "";
        }
        // Each 24-bit group gives four chars, and a trailing 8 or 16 bits still take a full group.
        // For two bytes: 16 bits, modBits 16, no full group, so one padded group of four chars.
        int modBits = totalBits % 24;
        int nonZeroGroups = totalBits / 24;
        int numGroups = modBits == 0 ? nonZeroGroups : nonZeroGroups + 1;
        //生成的BASE64字符长度是4字符的整倍数
        char[] encodedResult = new char[numGroups * 4];
        for (int group = 0, byteIndex = 0, charIndex = 0; group < nonZeroGroups; group++, byteIndex += 3, charIndex += 4) {
            byte dataByte0 = data[byteIndex];
            byte dataByte1 = data[byteIndex + 1];
            byte dataByte2 = data[byteIndex + 2];

            byte byteC0_5Bit = (byte) (dataByte1 & 15);
            byte byteC1_5Bit = (byte) (dataByte0 & 3);
            // Java's >> on a negative byte fills with ones, so the XOR clears those copied sign
            // bits. Byte 0xFF gives -1 >> 2 = -1, and -1 ^ 192 cast to byte is 63, the top six
            // bits of 0xFF.
            byte dataC0 = (byte) ((dataByte0 & -128) == 0 ? dataByte0 >> 2 : (dataByte0 >> 2) ^ 192);
            byte dataC1 = (byte) ((dataByte1 & -128) == 0 ? dataByte1 >> 4 : (dataByte1 >> 4) ^ 240);
            byte dataC2 = (byte) ((dataByte2 & -128) == 0 ? dataByte2 >> 6 : (dataByte2 >> 6) ^ 252);

            encodedResult[charIndex] = encodeTable[dataC0];
            // The second char joins the low 2 bits of the first byte with the high 4 bits of the
            // second. The third joins the low 4 bits of the second with the high 2 bits of the
            // third. The fourth is the low 6 bits of the third.
            encodedResult[charIndex + 1] = encodeTable[dataC1 | (byteC1_5Bit << 4)];
            encodedResult[charIndex + 2] = encodeTable[dataC2 | (byteC0_5Bit << 2)];
            encodedResult[charIndex + 3] = encodeTable[dataByte2 & 63];
        }
        if (modBits == 8) {
            //还有8个二进制位未输出
            byte dataByte0 = data[data.length - 1];
            byte dataByte0_2Bit = (byte) (dataByte0 & 3);
            //负数右移后清除符号扩展的高位
            byte dataC0 = (byte) ((dataByte0 & -128) == 0 ? dataByte0 >> 2 : (dataByte0 >> 2) ^ 0xC0);
            encodedResult[encodedResult.length - 4] = encodeTable[dataC0];
            // The last byte's low 2 bits become the top of a 6-bit value whose low four bits are
            // zero.
            encodedResult[encodedResult.length - 3] = encodeTable[dataByte0_2Bit << 4];
            //后2个字符用'='填充
            encodedResult[encodedResult.length - 2] = 61; // "="
            encodedResult[encodedResult.length - 1] = 61;
        } else if (modBits == 16) {
            //还有16个二进制位未输出
            byte dataByte0 = data[data.length - 2];
            byte dataByte1 = data[data.length - 1];

            byte dataByte1_4Bit = (byte) (dataByte1 & 15);
            byte dataByte0_2Bit = (byte) (dataByte0 & 3);

            byte dataC0 = (byte) ((dataByte0 & -128) == 0 ? dataByte0 >> 2 : (dataByte0 >> 2) ^ 192);
            byte dataC1 = (byte) ((dataByte1 & -128) == 0 ? dataByte1 >> 4 : (dataByte1 >> 4) ^ 240);

            encodedResult[encodedResult.length - 4] = encodeTable[dataC0];
            // Trace for bytes 77 and 97: 77 >> 2 = 19 gives 'T'. 6 | (77 & 3) << 4 = 22 gives 'W'.
            // (97 & 15) << 2 = 4 gives 'E'. The result is "TWE=".
            encodedResult[encodedResult.length - 3] = encodeTable[dataC1 | dataByte0_2Bit << 4];
            encodedResult[encodedResult.length - 2] = encodeTable[dataByte1_4Bit << 2];
            //最后一个字符用'='填充
            encodedResult[encodedResult.length - 1] = 61; // "="
        }
        return new String(encodedResult);
    }

    public static byte[] decode(String data) {
        if (data == null) {
            return null;
        }
        // toCharArray gives a new array, so removeWhiteSpace can compact it in place.
        char[] deocdeChars = data.toCharArray();
        int deocdeCharsLen = removeWhiteSpace(deocdeChars);
        //数据长度必须要可以被4整除
        if (deocdeCharsLen % 4 != 0)
            return null;

        int numberGroups = deocdeCharsLen / 4;
        // Empty or whitespace-only input decodes to an empty array, not null.
        if (numberGroups == 0)
            return new byte[0];

        //每4个Base64字符解码为3个字节
        byte[] decodedByte = new byte[3 * numberGroups];

        int byteIndex = 0;
        int charIndex = 0;
        // Every group but the last must be four data chars. An '=' here makes isData fail, and the
        // result is null.
        for (int group = 0; group < numberGroups - 1; group++, charIndex += 4, byteIndex += 3) {
            //每4个字符处理一次
            char c0 = deocdeChars[charIndex];
            char c1 = deocdeChars[charIndex + 1];
            char c2 = deocdeChars[charIndex + 2];
            char c3 = deocdeChars[charIndex + 3];
            if (!isData(c0, c1, c2, c3)) {
                return null;
            }
            byte l0 = decodeTable[c0];
            byte l1 = decodeTable[c1];
            byte l2 = decodeTable[c2];
            byte l3 = decodeTable[c3];
            // Six bits per char are regrouped into eight per byte. The byte cast drops bits
            // shifted above bit 7, and & 0xf keeps only the wanted low bits of l2 >> 2.
            decodedByte[byteIndex] = (byte) (l0 << 2 | (l1 >> 4));
            decodedByte[byteIndex + 1] = (byte) ((l1 & 0xf) << 4 | l2 >> 2 & 0xf);
            decodedByte[byteIndex + 2] = (byte) (l2 << 6 | l3);
        }

        // The last group may end in padding, so its first two chars must be data and the last two
        // are checked case by case.
        char c0 = deocdeChars[charIndex];
        char c1 = deocdeChars[charIndex + 1];
        if (isData(c0, c1)) {
            byte l0 = decodeTable[c0];
            byte l1 = decodeTable[c1];
            char c2 = deocdeChars[charIndex + 2];
            char c3 = deocdeChars[charIndex + 3];
            if (isData(c2, c3)) {
                byte l2 = decodeTable[c2];
                byte l3 = decodeTable[c3];
                decodedByte[byteIndex] = (byte) (l0 << 2 | l1 >> 4);
                decodedByte[byteIndex + 1] = (byte) (l2 >> 2 & 0xf | (l1 & 0xf) << 4);
                decodedByte[byteIndex + 2] = (byte) (l3 | l2 << 6);
            } else if (isPad(c2, c3)) {
                // With "xx==" only 8 bits are kept and the low 4 bits of the second char would be
                // dropped. Nonzero low bits mean a non-canonical encoding, so the input is
                // rejected.
                if ((l1 & 0xf) != 0)
                    return null;
                // The result is shortened to the bytes of the full groups plus one, with the bytes
                // already decoded copied over.
                byte[] output = new byte[byteIndex + 1];
                System.arraycopy(decodedByte, 0, output, 0, byteIndex);
                output[byteIndex] = (byte) (l0 << 2 | l1 >> 4);
                return output;
            } else if (!isPad(c2) && isPad(c3)) {
                byte l2 = decodeTable[c2];
                // With "xxx=" the low 2 bits of the third char are dropped, so they must be zero.
                // "TWE=" passes because 'E' is 4 and 4 & 3 is 0, and it yields bytes 77 and 97.
                if ((l2 & 3) != 0) {
                    return null;
                }
                byte[] output = new byte[byteIndex + 2];
                System.arraycopy(decodedByte, 0, output, 0, byteIndex);
                output[byteIndex] = (byte) (l0 << 2 | l1 >> 4);
                output[byteIndex + 1] = (byte) ((l1 & 0xf) << 4 | l2 >> 2 & 0xf);
                return output;
            } else {
                // Any other ending is rejected, such as '=' followed by a data char, or a char
                // outside the alphabet.
                return null;
            }
        } else {
            return null;
        }
        return decodedByte;
    }


    /**
     * Same steps and results as decode, except that each char of a group is passed to isData
     * separately.
     */
    public static byte[] decode2(String data) {
        if (data == null)
            return null;
        char[] deocdeChars = data.toCharArray();
        int deocdeCharsLen = removeWhiteSpace(deocdeChars);
        //数据长度必须要可以被4整除
        if (deocdeCharsLen % 4 != 0)
            return null;

        int numberGroups = deocdeCharsLen / 4;
        if (numberGroups == 0)
            return new byte[0];

        //每4个Base64字符解码为3个字节
        byte[] decodedByte = new byte[3 * numberGroups];

        int byteIndex = 0;
        int charIndex = 0;
        for (int group = 0; group < numberGroups - 1; group++, charIndex += 4, byteIndex += 3) {
            //每4个字符处理一次
            char c0 = deocdeChars[charIndex];
            char c1 = deocdeChars[charIndex + 1];
            char c2 = deocdeChars[charIndex + 2];
            char c3 = deocdeChars[charIndex + 3];
            if (!(isData(c0) && isData(c1) && isData(c2) && isData(c3))) {
                return null;
            }
            byte l0 = decodeTable[c0];
            byte l1 = decodeTable[c1];
            byte l2 = decodeTable[c2];
            byte l3 = decodeTable[c3];
            decodedByte[byteIndex] = (byte) (l0 << 2 | (l1 >> 4));
            decodedByte[byteIndex + 1] = (byte) (l2 >> 2 & (0xf) | (l1 & 0xf) << 4);
            decodedByte[byteIndex + 2] = (byte) (l3 | l2 << 6);
        }

        char c0 = deocdeChars[charIndex];
        char c1 = deocdeChars[charIndex + 1];
        if (isData(c0, c1)) {
            byte l0 = decodeTable[c0];
            byte l1 = decodeTable[c1];
            char c2 = deocdeChars[charIndex + 2];
            char c3 = deocdeChars[charIndex + 3];
            if (isData(c2, c3)) {
                byte l2 = decodeTable[c2];
                byte l3 = decodeTable[c3];
                decodedByte[byteIndex] = (byte) (l0 << 2 | l1 >> 4);
                decodedByte[byteIndex + 1] = (byte) (l2 >> 2 & 0xf | (l1 & 0xf) << 4);
                decodedByte[byteIndex + 2] = (byte) (l3 | l2 << 6);
            } else if (isPad(c2) && isPad(c3)) {
                if ((l1 & 0xf) != 0)
                    return null;
                byte[] output = new byte[byteIndex + 1];
                System.arraycopy(decodedByte, 0, output, 0, byteIndex);
                output[byteIndex] = (byte) (l0 << 2 | l1 >> 4);
                return output;
            } else if (!isPad(c2) && isPad(c3)) {
                byte l2 = decodeTable[c2];
                if ((l2 & 3) != 0) {
                    return null;
                }
                byte[] output = new byte[byteIndex + 2];
                System.arraycopy(decodedByte, 0, output, 0, byteIndex);
                output[byteIndex] = (byte) (l0 << 2 | l1 >> 4);
                output[byteIndex + 1] = (byte) (l2 >> 2 & 0xf | (l1 & 0xf) << 4);
                return output;
            } else {
                return null;
            }
        } else {
            return null;
        }
        return decodedByte;
    }

}
