// Stand-in for Firebase Auth (not served by any registry): creates and signs in users kept in memory on this machine.
package com.google.firebase.auth;

import android.support.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.firebase.c_2;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseAuth {

    public interface AuthStateListener {
        void onAuthStateChanged(@NonNull FirebaseAuth firebaseAuth);
    }

    private static FirebaseAuth instance;
    private static final SecureRandom random = new SecureRandom();

    /**
     * Accounts exist only in these maps for the life of this process, unlike Firebase Auth, which
     * keeps them on its servers.
     */
    private final Map<String, FirebaseUser> usersByEmail = new HashMap<>();
    private final Map<String, String> passwordsByEmail = new HashMap<>();
    private final Map<String, FirebaseUser> usersByProviderLogin = new HashMap<>();
    private final List<AuthStateListener> listeners = new ArrayList<>();
    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** addAuthStateListener: the listener hears the current state at once, then every change. */
    public void a(@NonNull AuthStateListener listener) {
        synchronized (this) {
            listeners.add(listener);
        }
        listener.onAuthStateChanged(this);
    }

    /** removeAuthStateListener. */
    public synchronized void b(@NonNull AuthStateListener listener) {
        listeners.remove(listener);
    }

    /** signOut. */
    public void d() {
        boolean changed;
        synchronized (this) {
            changed = currentUser != null;
            currentUser = null;
        }
        if (changed) {
            notifyListeners();
        }
    }

    /** createUserWithEmailAndPassword: creates the user and signs it in. */
    @NonNull
    public Task<AuthResult> a(String email, String password) {
        FirebaseUser user;
        synchronized (this) {
            // A null or empty argument gives a failed task here; Firebase Auth throws
            // IllegalArgumentException at the call instead, and fails the other cases with more
            // specific exception subclasses.
            if (email == null || email.isEmpty() || password == null || password.isEmpty()) {
                return Task.forException(new c_2("Given String is empty or null"));
            }
            if (!email.contains("@")) {
                return Task.forException(new c_2("The email address is badly formatted."));
            }
            if (password.length() < 6) {
                return Task.forException(new c_2("The given password is invalid. Password should be at least 6 characters"));
            }
            if (usersByEmail.containsKey(email)) {
                return Task.forException(new c_2("The email address is already in use by another account."));
            }
            user = new FirebaseUser(randomId(28), email);
            usersByEmail.put(email, user);
            passwordsByEmail.put(email, password);
        }
        return signIn(user);
    }

    /** signInWithCredential: another provider's login signs in its user here, made on its first sign-in. */
    @NonNull
    public Task<AuthResult> a(@NonNull AuthCredential credential) {
        FirebaseUser user;
        synchronized (this) {
            // Any provider token is accepted unchecked, unlike Firebase Auth, which verifies it
            // with the provider.
            if (credential.provider != null) {
                String key = credential.provider + ":" + credential.password;
                user = usersByProviderLogin.get(key);
                if (user == null) {
                    user = new FirebaseUser(randomId(28), null);
                    usersByProviderLogin.put(key, user);
                }
            } else {
                user = usersByEmail.get(credential.email);
                if (user == null) {
                    return Task.forException(new c_2("There is no user record corresponding to this identifier. The user may have been deleted."));
                }
                if (!passwordsByEmail.get(credential.email).equals(credential.password)) {
                    return Task.forException(new c_2("The password is invalid or the user does not have a password."));
                }
            }
        }
        return signIn(user);
    }

    /** sendPasswordResetEmail: no mail leaves this machine; it fails for an unknown address. */
    @NonNull
    public Task<Void> a(String email) {
        synchronized (this) {
            if (email == null || !usersByEmail.containsKey(email)) {
                return Task.forException(new c_2("There is no user record corresponding to this identifier. The user may have been deleted."));
            }
        }
        return Task.forResult(null);
    }

    /**
     * Listeners run on the calling thread and the task is finished before it returns, unlike
     * Firebase Auth, which completes later.
     */
    private Task<AuthResult> signIn(FirebaseUser user) {
        synchronized (this) {
            currentUser = user;
        }
        notifyListeners();
        return Task.forResult(new AuthResult(user));
    }

    private void notifyListeners() {
        List<AuthStateListener> copy;
        synchronized (this) {
            copy = new ArrayList<>(listeners);
        }
        for (AuthStateListener listener : copy) {
            listener.onAuthStateChanged(this);
        }
    }

    static String randomId(int length) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < length; i++) {
            id.append(chars.charAt(random.nextInt(chars.length())));
        }
        return id.toString();
    }
}
