/*
 * Encrypts and decrypts short strings with a generated AES key pair and a text form that
 * round-trips. encryptValue encrypts the UTF-8 bytes under a random IV and then MACs the IV and
 * cipher text. CipherText.toString turns the three parts into Base64 text, and the String
 * constructor splits it back. decryptValue checks the MAC before decrypting. Callers must keep the
 * SecretKeyPair from generateKeyPair, because nothing here stores it.
 */
package com.seltetor.cheetahdirectoryandroidlib.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypt-then-MAC for short values such as the API token: AES/CBC/PKCS5, and HMAC-SHA256 over IV
 * and cipher text keyed with the same AES key. The key encrypts as the pair's encrypt key and
 * decrypts as its decrypt key.
 */
public class CryptoHelper {

    private static final String CIPHER = "AES/CBC/PKCS5Padding";
    private static final String MAC = "HmacSHA256";

    /**
     * The key a value is decrypted with and the key it is encrypted with.
     */
    public static class SecretKeyPair {
        private final SecretKey decryptKey;
        private final SecretKey encryptKey;

        public SecretKeyPair(SecretKey decryptKey, SecretKey encryptKey) {
            this.decryptKey = decryptKey;
            this.encryptKey = encryptKey;
        }

        public SecretKey getDecryptKey() {
            return decryptKey;
        }

        public SecretKey getEncryptKey() {
            return encryptKey;
        }
    }

    /**
     * IV, cipher text and MAC; toString gives "iv:cipher:mac" in Base64, which the String
     * constructor reads back.
     */
    public static class CipherText {
        private final byte[] iv;
        private final byte[] cipherText;
        private final byte[] mac;

        public CipherText(byte[] iv, byte[] cipherText, byte[] mac) {
            this.iv = iv;
            this.cipherText = cipherText;
            this.mac = mac;
        }

        public CipherText(String text) {
            // NO_WRAP Base64 contains no colons, so splitting on ':' yields exactly three parts
            // for well-formed text; any other count is rejected.
            String[] parts = text.split(":");
            if (parts.length != 3) {
                throw new IllegalArgumentException("Cannot parse cipher text");
            }
            // Base64.decode throws IllegalArgumentException on malformed input, so bad text fails
            // here, before any MAC check.
            iv = Base64.decode(parts[0], Base64.NO_WRAP);
            cipherText = Base64.decode(parts[1], Base64.NO_WRAP);
            mac = Base64.decode(parts[2], Base64.NO_WRAP);
        }

        @Override
        public String toString() {
            return Base64.encodeToString(iv, Base64.NO_WRAP) + ":"
                    + Base64.encodeToString(cipherText, Base64.NO_WRAP) + ":"
                    + Base64.encodeToString(mac, Base64.NO_WRAP);
        }
    }

    public static SecretKeyPair generateKeyPair() throws GeneralSecurityException {
        KeyGenerator aes = KeyGenerator.getInstance("AES");
        // A 128-bit AES key.
        aes.init(128);
        SecretKey key = aes.generateKey();
        return new SecretKeyPair(key, key);
    }

    public static CipherText encryptValue(String value, SecretKeyPair keys) throws GeneralSecurityException {
        // A new random 16-byte IV on each call, the AES block size that CBC needs, so encrypting
        // the same value twice gives different cipher text.
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance(CIPHER);
        cipher.init(Cipher.ENCRYPT_MODE, keys.getEncryptKey(), new IvParameterSpec(iv));
        // PKCS5 padding always adds 1 to 16 bytes: a 20-byte value gives 32 bytes of cipher text,
        // and a 16-byte value also gives 32.
        byte[] cipherText = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
        return new CipherText(iv, cipherText, mac(iv, cipherText, keys.getEncryptKey()));
    }

    public static String decryptValue(CipherText text, SecretKeyPair keys) throws GeneralSecurityException {
        // The MAC is checked before any decryption, and MessageDigest.isEqual compares without
        // stopping early. A wrong key or an altered IV or cipher text fails here.
        if (!MessageDigest.isEqual(text.mac, mac(text.iv, text.cipherText, keys.getDecryptKey()))) {
            throw new GeneralSecurityException("Cipher text has been tampered with");
        }
        Cipher cipher = Cipher.getInstance(CIPHER);
        cipher.init(Cipher.DECRYPT_MODE, keys.getDecryptKey(), new IvParameterSpec(text.iv));
        return new String(cipher.doFinal(text.cipherText), StandardCharsets.UTF_8);
    }

    private static byte[] mac(byte[] iv, byte[] cipherText, SecretKey key) throws GeneralSecurityException {
        Mac mac = Mac.getInstance(MAC);
        mac.init(new SecretKeySpec(key.getEncoded(), MAC));
        // The IV goes in first and the cipher text second, so changing either one changes the MAC.
        mac.update(iv);
        return mac.doFinal(cipherText);
    }
}
