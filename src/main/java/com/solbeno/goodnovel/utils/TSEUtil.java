/*
 * Signs strings with SHA-256 RSA using a private key built once, when the class loads, and returns
 * the signature as Base64 text. The static block turns the decoded PKCS#8 bytes into priKey, and
 * sha256withRsa later signs with that key. Signing therefore depends on the static block having
 * succeeded.
 */
package com.solbeno.goodnovel.utils;

import com.lib.http.common.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;

public class TSEUtil {
    private static final String RSA_KEY = "YOUR_RSA_KEY_TAIL";
    private static final String RSA_KEY2 = "X.{jwnHL'0Z0&CU]yc+f&^XF1fwlhcVuhw\"nm\\VW}b+.b\"f~CX)`gLUL$Z0cgm$c\"Lj?G\\E?-Z0[wW*JdCiMHYWk`'*YK+G|\"Hh\\F{b?j^yU\\)_EwEcnzyc-JL,_m$EZj1wagfUhH)[0V[0eEbb~uKZeLjWg[fkW?mK,)v#$v$YW{mYULX\"m\"]$Yxhx-D.?^gz-eI0+|I{/F]+`dF|\"CE\\zFXce\"-KwI_nl&J1}hK{W^Z0G,c?W\\Wx|[CZ_\\u~z^Zg^M}~`)\\){_g(*iwcd``v[?M.'FHE%agKZ*&j',v'n%w~lkWfjLbV($xzuhV^lM";
    private static final String SECRET_KEYS = "YOUR_SECRET_KEYS";




    // 私钥由三段拼接而成，中间一段需先经 RSAUtils 解码
    private static final byte [] RSA_PRIVATE_KEY = Base64.decode("YOUR_RSA_PRIVATE_KEY_PART1" +
            RSAUtils.decode(RSA_KEY2) + "YOUR_RSA_PRIVATE_KEY_PART2");
    /**
     * Stays null if anything in the static block throws before generatePrivate returns.
     */
    private static PrivateKey priKey = null;//获取私钥对象
    /**
     * Filled from a UTF-8 string in the static block.
     */
    private static byte [] secretKeys = null;
    static {
        try {
            PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(RSA_PRIVATE_KEY);
            secretKeys = "YOUR_SECRET_KEYS_FULL".getBytes("UTF-8");
            // Any exception in this block ends it early and leaves priKey null, and secretKeys too
            // if the failure came before step 32. Only the catch-all branch logs the message.
            KeyFactory keyf = KeyFactory.getInstance("RSA");
            priKey = keyf.generatePrivate(priPKCS8);
        } catch (UnsupportedEncodingException e) {

        } catch (NoSuchAlgorithmException e) {
        } catch (InvalidKeySpecException e) {
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
        }
    }


    /**
     * Signs the UTF-8 bytes of info under priKey and Base64-encodes the raw signature bytes. It
     * returns null when one of the four caught exceptions occurs. A null info throws at
     * info.toString(), and that exception is not caught here.
     */
    private static String sha256withRsa(String info){
        String encrypt = null;
        try {
            java.security.Signature signature = java.security.Signature.getInstance("SHA256WithRSA");
            signature.initSign(priKey);
            signature.update(info.toString().getBytes("UTF-8"));
            encrypt = com.lib.http.common.Base64.encode(signature.sign());
        } catch (NoSuchAlgorithmException e) {
        } catch (InvalidKeyException e) {
        } catch (SignatureException e) {
        } catch (UnsupportedEncodingException e) {
        }
        return encrypt;
    }

    /**
     * Public entry point that passes info straight to sha256withRsa, so it gives the same result,
     * including null on a caught failure.
     */
    public static String encrptSign(String info) {

       return sha256withRsa(info);
    }
}
