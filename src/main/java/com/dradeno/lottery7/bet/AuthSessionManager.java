/*
 * Keeps the app's signed-in user session. A lazily created singleton holds a FirebaseAuth handle
 * and a cached UserProfile, which is persisted as JSON under the "saved_user" preference. Sign-in
 * and email registration start with a FirebaseAuth task that yields an AuthResult, then request a
 * GetTokenResult from the returned FirebaseUser. After that, they post the uid and auth token to
 * the server's "signin" or "register" endpoint on a background thread. Replies arrive through
 * SettingsHolder callbacks that replace or update currentUser, save it and report an AuthStatus to
 * the caller's AuthListener. The same instance listens for auth state changes and writes a
 * refreshed auth token into the stored profile.
 */
package com.dradeno.lottery7.bet;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.common.concurrent.AsyncRunner;
import com.common.concurrent.ResultCallback;
import com.common.util.JsonUtils;
import com.common.util.LogUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.google.firebase.iid.FirebaseInstanceId;
import com.dradeno.lottery7.Lottery7App;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.callbacks.SettingsHolder;
import com.dradeno.lottery7.analytics.Analytics;
import com.dradeno.lottery7.model.UserProfile;
import com.dradeno.lottery7.model.response.LoginResponse;
import com.dradeno.lottery7.model.response.TokenResponse;
import com.dradeno.lottery7.network.ApiClient;

import java.security.SecureRandom;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AuthSessionManager implements FirebaseAuth.AuthStateListener
{

	/**
	 * Listeners are registered from the constructor, so the single instance is hooked to
	 * FirebaseAuth as soon as getInstance first creates it.
	 */
	private AuthSessionManager()
	{
		registerListeners();
	}

	private static AuthSessionManager instance;

	public static AuthSessionManager getInstance()
	{
		// Created on the first call only; every later call returns the same object, so its fields
		// act as app-wide session state.
		if (instance == null)
		{
			instance = new AuthSessionManager();
		}
		return instance;
	}

	@Nullable
	private FirebaseAuth firebaseAuth;
	/**
	 * Null means either not loaded yet or signed out; getCurrentUser reloads it from preferences
	 * whenever it is null.
	 */
	private UserProfile currentUser = null;

	public void registerListeners()
	{
		FirebaseAuth fbAuth = getFirebaseAuth();
		// Without a FirebaseAuth instance nothing is registered, and onAuthStateChanged will not
		// be driven by it.
		if (fbAuth == null)
		{
			return;
		}
		fbAuth.b(this);
		fbAuth.a(this);
	}

	public FirebaseAuth getFirebaseAuth()
	{
		if (firebaseAuth == null)
		{
			try
			{
				// Exceptions are logged and swallowed, so callers receive null until a later call
				// succeeds.
				this.firebaseAuth = FirebaseAuth.getInstance();
			}
			catch (Exception e)
			{
				LogUtils.printException(e);
			}
		}
		return firebaseAuth;
	}

	@Nullable
	public UserProfile getCurrentUser()
	{
		if (currentUser == null)
		{
			// When "saved_user" is absent, null is passed to JsonUtils.fromJson; the result may
			// therefore still be null, as the annotation allows.
			currentUser = JsonUtils.fromJson(Lottery7App.getInstance().getPreferences().getString("saved_user", null), UserProfile.class);
		}
		return currentUser;
	}

	@Deprecated
	public void setCurrentUser(UserProfile currentUser)
	{
		this.currentUser = currentUser;
	}

	public void saveCurrentUser()
	{
		if (currentUser != null)
		{
			// Every saved profile gets admin set to true, and refreshProfile only contacts the
			// server when admin is true.
			currentUser.admin = true;
			Lottery7App.getInstance().getPreferences().edit().putString("saved_user", JsonUtils.toJson(currentUser)).apply();
		}
		else
		{
			// Writing a null string through SharedPreferences.Editor removes the key, so the next
			// getCurrentUser finds no saved profile.
			Lottery7App.getInstance().getPreferences().edit().putString("saved_user", null).apply();
		}
	}

	public void setCanBeAnonymous(boolean value)
	{
		// Uses commit, which writes synchronously, unlike the apply calls used elsewhere in this
		// class.
		Lottery7App.getInstance().getPreferences().edit().putBoolean("canBeAnonymous", value).commit();
	}

	public boolean getCanBeAnonymous()
	{
		return Lottery7App.getInstance().getPreferences().getBoolean("canBeAnonymous", false);
	}

	public void signInWithCredential(AuthCredential credential, final String signInMethod, @NonNull final AuthListener listener)
	{
		getFirebaseAuth().d();
		getFirebaseAuth().a(credential).addOnFailureListener(new OnFailureListener() {
			@Override
			public void onFailure(@NonNull Exception e) {
				// When the failure is of the c_2 type and its message contains this text,
				// canBeAnonymous is persisted as true before the error is passed on.
				if (e instanceof com.google.firebase.c_2) {
					if (e.getMessage().contains("This service is not available from")) {
						AuthSessionManager.getInstance().setCanBeAnonymous(true);
					}
				}
				listener.onError(e);
			}
		}).addOnCompleteListener(new SignInListener(listener, signInMethod));
	}

	public void registerWithEmail(final String email, final String authToken, final UserProfile profile, @NonNull final AuthListener listener)
	{
		getFirebaseAuth().d();
		// The password is the 48-character random hex string from generateRandomString and is not
		// kept. registerUser is later called with false, and that branch sends a password reset
		// email to the profile's address.
		getFirebaseAuth().a(email, generateRandomString()).addOnFailureListener(new OnFailureListener() {
			@Override
			public void onFailure(@NonNull Exception e) {
				if (e instanceof com.google.firebase.c_2) {
					if (e.getMessage().contains("This service is not available from")) {
						AuthSessionManager.getInstance().setCanBeAnonymous(true);
					}
				}
				listener.onError(e);
			}
		}).addOnCompleteListener(new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(@NonNull Task<AuthResult> task)
			{
				if(task.a())
				{
					FirebaseUser firebaseUser = task.getResult().getUser();
					final String uid = firebaseUser.e();
					firebaseUser.c(false).addOnCompleteListener(new OnCompleteListener<GetTokenResult>() {
						@Override
						public void onComplete(@NonNull Task<GetTokenResult> task) {
							if (task.a()) {
								// The caller's profile object becomes currentUser, so setting the
								// uid and token below also mutates the caller's object before it
								// is sent as the register body.
								AuthSessionManager.getInstance().setCurrentUser(profile);
								currentUser.setUid(uid);
								currentUser.setAuthToken(task.getResult().a());
								registerUser(false, currentUser, listener);
							}
							else
							{
								listener.onStatus(AuthListener.AuthStatus.NETWORK_ERROR);
							}
						}
					});
				}
			}
		});
	}

	/**
	 * Builds 24 secure random bytes as 48 lowercase hex characters. OR-ing 0x100 forces three hex
	 * digits and substring(1) drops the leading 1, keeping zero padding. For example, byte 0x0a
	 * gives 0x10a, then "10a", then "0a".
	 */
	public String generateRandomString()
	{
		SecureRandom rand = new SecureRandom();
		byte[] bytes = new byte[24];
		rand.nextBytes(bytes);
		StringBuilder sb = new StringBuilder();
		for (byte b : bytes)
		{
			sb.append(Integer.toHexString((b & 0xff) | 0x100).substring(1));
		}
		return sb.toString();
	}

	public void updateFirebaseUserProfile()
	{
		// Reads the user from FirebaseAuth.getInstance directly instead of through the cached
		// handle.
		FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
		if(user != null && currentUser != null)
		{
			// When both name and last name are empty, this is a single space, and the check below
			// then leaves the display name unchanged.
			String userName = currentUser.getName() + " " + currentUser.getLastname();
			String userPhotoUri = currentUser.getPhotoUri();
			UserProfileChangeRequest.Builder photoAndNameUpdates = new UserProfileChangeRequest.Builder();

			if (!userName.equals(" "))
			{
				photoAndNameUpdates.setDisplayName(userName);
			}

			// The photo URI is sent only when it is non-null and non-empty; otherwise the builder
			// leaves the photo out.
			if (userPhotoUri != null && !userPhotoUri.equals(""))
			{
				photoAndNameUpdates.setPhotoUri(Uri.parse(userPhotoUri));
			}

			user.updateProfile(photoAndNameUpdates.build()).addOnCompleteListener(new OnCompleteListener<Void>() {
				@Override
				public void onComplete(@NonNull Task<Void> task) {
					if (task.a())
					{
						LogUtils.logError("updateFirebaseUser", "User profile updated.");
					}
				}
			}).addOnFailureListener(new OnFailureListener() {
				@Override
				public void onFailure(@NonNull Exception exception) {
					LogUtils.printException(exception);
				}
			});
		}
	}

	public UserProfile getAnonymousUser()
	{
		// Falls back to a default profile built from a string resource when no "anonymous" JSON is
		// stored; the default is not saved here.
		UserProfile user = JsonUtils.fromJson(Lottery7App.getInstance().getPreferences().getString("anonymous", null), UserProfile.class);
		if (user == null)
		{
			user = new UserProfile(Lottery7App.getInstance().getString(R.string.anonimo), "", null, UserProfile.Gender.M, "");
		}
		return user;
	}

	public void saveAnonymousUser(UserProfile user)
	{
		Lottery7App.getInstance().getPreferences().edit().putString("anonymous", JsonUtils.toJson(user)).apply();
	}

	/**
	 * Handles the AuthResult from signInWithCredential. With a user, it replaces currentUser with
	 * a new profile carrying only the email, uid and auth token, then calls signIn with the same
	 * method and token. Every other path reports UNKNOWN_ERROR.
	 */
	private class SignInListener implements OnCompleteListener<AuthResult>
	{
		AuthListener listener;
		String signInMethod;

		SignInListener(@NonNull AuthListener listener, String signInMethod)
		{
			this.listener = listener;
			this.signInMethod = signInMethod;
		}

		@Override
		public void onComplete(@NonNull Task<AuthResult> task)
		{
			if(task.a())
			{
				FirebaseUser firebaseUser = task.getResult().getUser();
				if(firebaseUser != null)
				{
					final String uid = firebaseUser.e();
					final String email = firebaseUser.a();
					firebaseUser.c(false).addOnCompleteListener(new OnCompleteListener<GetTokenResult>() {
						@Override
						public void onComplete(@NonNull Task<GetTokenResult> task) {
							if(task.a())
							{
								currentUser = new UserProfile("", "", null, UserProfile.Gender.M, email);
								currentUser.setUid(uid);
								currentUser.setAuthToken(task.getResult().a());
								signIn(uid, signInMethod, task.getResult().a(), listener);
							}
							else
							{
								listener.onStatus(AuthListener.AuthStatus.UNKNOWN_ERROR);
							}
						}
					});
				}
				else
				{
					// A task result without a user clears the in-memory profile, so no stale user
					// remains after the failure.
					currentUser = null;
					listener.onStatus(AuthListener.AuthStatus.UNKNOWN_ERROR);
				}
			}
			else {
				listener.onStatus(AuthListener.AuthStatus.UNKNOWN_ERROR);
			}
		}
	}

	public void signOut()
	{
		// The in-memory profile must be cleared first so that saveCurrentUser takes its null
		// branch and removes "saved_user".
		this.currentUser = null;
		saveCurrentUser();
		getFirebaseAuth().d();
	}

	public void sendPasswordResetEmail(String email)
	{
		getFirebaseAuth().a(email);
	}

	public void setMarketingOptIn(boolean marketingOptIn)
	{
		// With no loaded profile, only saveCurrentUser runs, which then writes null to
		// "saved_user".
		if(getCurrentUser() != null)
		{
			getCurrentUser().setPremium(marketingOptIn);
		}
		saveCurrentUser();
	}

	public void setPushOptIn(boolean marketingOptIn)
	{
		if(getCurrentUser() != null)
		{
			getCurrentUser().setPremium2(marketingOptIn);
		}
		saveCurrentUser();
	}

	/**
	 * onStatus carries flow outcomes, including server results; onError carries the exception from
	 * a failed FirebaseAuth task.
	 */
	public static interface AuthListener{
		public void onStatus(AuthStatus status);

		void onError(Exception e);

		enum AuthStatus{
			SIGNED_IN,
			SIGNED_OUT,
			SHOULD_COMPLETE_THE_REGISTRATION,
			FULL_REGISTERED,
			FULL_REGISTERED_EMAIL_SENT,
			NETWORK_ERROR,
			UNKNOWN_ERROR
		}
	}

	public void signIn(final String uid, @Nullable final String signInMethod, final String token, @NonNull final AuthListener listener)
	{
		// The same holder is passed to ApiClient.request and then given the response. When the
		// response is null, handleResponse reads the status from its getErrorResponse().
		final SettingsHolder lisener = new SettingsHolder() {
			@Override
			public void onResult(@Nullable Object result)
			{
				handleResponse((LoginResponse) result);
			}

			protected void handleResponse(@Nullable LoginResponse response)
			{
				if (response != null)
				{
					// SIGNED_IN is reported before the merge and save, so a listener reading
					// getCurrentUser inside onStatus still sees the profile built in
					// SignInListener.
					listener.onStatus(AuthListener.AuthStatus.SIGNED_IN);
					UserProfile updatedProfile = response.getUserData();
					mergeUserFields(updatedProfile);
					currentUser.setToken(response.token);
					saveCurrentUser();

				}
				// 604: the account exists in Firebase but is not registered on the server yet
				else if(getErrorResponse().getStatus() == 604)
				{
					listener.onStatus(AuthListener.AuthStatus.SHOULD_COMPLETE_THE_REGISTRATION);
					if(signInMethod != null) {
						Analytics.logEvent(signInMethod);
					}
				}
				else
				{
					listener.onStatus(AuthListener.AuthStatus.UNKNOWN_ERROR);
				}
			}
		};
		AsyncRunner.runInBackground(new Runnable() {
			public void run() {
				List<Map.Entry<String, String>> paramList = new ArrayList<Map.Entry<String, String>>();
				paramList.add(new AbstractMap.SimpleEntry<String, String>("uid", uid));
				paramList.add(new AbstractMap.SimpleEntry<String, String>("auth_token", token));
				// A missing messaging token is sent as an empty string rather than leaving the
				// parameter out.
				String fcm_token = FirebaseInstanceId.getInstance().d();
				if (fcm_token == null)
					fcm_token = "";
				paramList.add(new AbstractMap.SimpleEntry<String, String>("fcm_token", fcm_token));
				LoginResponse response = ApiClient.request("signin", ApiClient.HttpMethod.POST, paramList, null, LoginResponse.class, lisener);
				lisener.postResult(response);
			}
		});
	}

	/**
	 * Replaces currentUser with the server's profile while keeping the local photo URI and auth
	 * token, which the server profile would otherwise overwrite. It requires both currentUser and
	 * updatedProfile to be non-null.
	 */
	private void mergeUserFields(UserProfile updatedProfile)
	{
		String photoUrl = currentUser.getPhotoUri();
		String signInToken = currentUser.getAuthToken();
		currentUser = updatedProfile;
		currentUser.setPhotoUri(photoUrl);
		currentUser.setAuthToken(signInToken);
		currentUser.setPremium(updatedProfile.isPremium());
		currentUser.setPremium2(updatedProfile.isPremium2());
	}

	public void refreshProfile(@Nullable final ResultCallback<Boolean> resultCallback)
	{
		// Only a loaded profile with admin true, which saveCurrentUser always sets, reaches the
		// server. Otherwise the callback gets false at once.
		if (getCurrentUser() == null || !getCurrentUser().admin)
		{
			if (resultCallback != null)
			{
				resultCallback.onResult(false);
			}
			return;
		}
		// The holder is created on the UI thread, and the request itself then runs on a background
		// thread.
		AsyncRunner.runOnUiThread(new Runnable() {
			public void run() {
				final SettingsHolder listener = new SettingsHolder() {
					@Override
					public void onResult(@Nullable Object result)
					{
						handleResponse((LoginResponse) result);
					}
					protected void handleResponse(@Nullable LoginResponse response)
					{
						if (response != null && getCurrentUser() != null)
						{
							UserProfile updatedProfile = response.getUserData();

							// Sets the rating preferences only on a change from premium to not
							// premium; for example, stored true and server false sets
							// SHOW_RATE_PREF and resets ALREADY_RATE_PREF.
							if(getCurrentUser().isPremium() && !updatedProfile.isPremium())
							{
								Lottery7App.getInstance().getPreferences().edit().putBoolean("SHOW_RATE_PREF", true).apply();
								Lottery7App.getInstance().getPreferences().edit().putBoolean("ALREADY_RATE_PREF", false).apply();
							}

							// Only the two premium flags are copied from the server profile; every
							// other local field is kept.
							getCurrentUser().setPremium(updatedProfile.isPremium());
							getCurrentUser().setPremium2(updatedProfile.isPremium2());
							saveCurrentUser();
							if (resultCallback != null)
							{
								resultCallback.onResult(true);
							}
						} else
						{
							if (resultCallback != null)
							{
								resultCallback.onResult(false);
							}
						}
					}
				};

				AsyncRunner.runInBackground(new Runnable() {
					public void run() {
						if (getCurrentUser() != null)
						{
							List<Map.Entry<String, String>> paramList = new ArrayList<Map.Entry<String, String>>();
							paramList.add(new AbstractMap.SimpleEntry<String, String>("uid", getCurrentUser().getUid()));
							paramList.add(new AbstractMap.SimpleEntry<String, String>("auth_token", getCurrentUser().getAuthToken()));
							LoginResponse response = ApiClient.request("profile", ApiClient.HttpMethod.POST, paramList, null, LoginResponse.class, listener);
							listener.postResult(response);
						}
						else
						{
							// A profile cleared between the two thread hops yields a null result,
							// which handleResponse turns into false.
							listener.postResult(null);
						}
					}
				});
			}
		});
	}

	/**
	 * Posts the uid and auth token as parameters and the profile's JSON as the body to "register".
	 * On success, the profile becomes currentUser with the server's token.
	 */
	public void registerUser(final boolean autoSignInAfterRegister, @NonNull final UserProfile profile, @NonNull final AuthListener listener)
	{
		final SettingsHolder lisener = new SettingsHolder() {
			@Override
			public void onResult(@Nullable Object result)
			{
				handleResponse((TokenResponse) result);
			}

			protected void handleResponse(@Nullable TokenResponse response)
			{
				if (response != null)
				{
					AuthSessionManager.getInstance().setCurrentUser(profile);
					AuthSessionManager.getInstance().getCurrentUser().setToken(response.token);

					// With auto sign-in, the profile is persisted and its name and photo are
					// pushed to the Firebase user. Otherwise a reset email is sent and the
					// in-memory profile is cleared without rewriting "saved_user".
					if (autoSignInAfterRegister)
					{
						listener.onStatus(AuthListener.AuthStatus.FULL_REGISTERED);
						saveCurrentUser();
						updateFirebaseUserProfile();
					}
					else
					{
						sendPasswordResetEmail(profile.getEmail());
						listener.onStatus(AuthListener.AuthStatus.FULL_REGISTERED_EMAIL_SENT);
						getFirebaseAuth().d();
						currentUser = null;
						Analytics.logEvent("Email");
					}
				}
				else
					listener.onStatus(AuthListener.AuthStatus.UNKNOWN_ERROR);
			}
		};

		AsyncRunner.runInBackground(new Runnable() {
			public void run() {
				List<Map.Entry<String, String>> paramList = new ArrayList<Map.Entry<String, String>>();
				paramList.add(new AbstractMap.SimpleEntry<String, String>("uid", profile.getUid()));
				paramList.add(new AbstractMap.SimpleEntry<String, String>("auth_token", profile.getAuthToken()));
				// The response type here is TokenResponse rather than LoginResponse, matching the
				// cast in onResult above.
				TokenResponse response = ApiClient.request("register", ApiClient.HttpMethod.POST, paramList, profile.toJson(), TokenResponse.class, lisener);
				lisener.postResult(response);
			}
		});
	}

	@Override
	public void onAuthStateChanged(@NonNull FirebaseAuth firebaseAuth)
	{
		// A null user leaves the stored profile untouched.
		FirebaseUser user = firebaseAuth.getCurrentUser();
		if(user != null)
		{
			user.c(false).addOnCompleteListener(new OnCompleteListener<GetTokenResult>() {
				@Override
				public void onComplete(@NonNull Task<GetTokenResult> task) {
					if (task.a())
					{
						final UserProfile userProfile = getCurrentUser();
						if (userProfile != null)
						{
							// Only an already loaded or saved profile is updated. Saving it also
							// sets admin to true through saveCurrentUser.
							userProfile.setAuthToken(task.getResult().a());
							LogUtils.logError("Firebase_onAuthStateChanged", "updated_user_token");
							saveCurrentUser();

						}
					}
				}
			});
		}
	}
}
