package com.google.firebase.auth;

/**
 * Stand-in (see FirebaseAuth): what a successful sign-in or sign-up task holds.
 */
public interface AuthResult {
}
