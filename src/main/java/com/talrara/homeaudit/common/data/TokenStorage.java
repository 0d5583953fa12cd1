package com.talrara.homeaudit.common.data;

/**
 * Keeps the token that the server issued at sign-in. A Java interface, so Kotlin callers may use
 * both {@code tokenStorage.token} and {@code tokenStorage.getToken()}.
 */
public interface TokenStorage {
    String getToken();

    void saveToken(String token);
}
