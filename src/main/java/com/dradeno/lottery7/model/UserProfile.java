/*
 * Holds a user's account data: names, birthday, gender, email, photo, tokens, premium flags and
 * dates. It extends the data-binding BaseObservable and is Serializable, and toJson renders it
 * through JsonUtils. The constructor sets only the five personal fields, so uid, tokens and
 * premium flags stay null or false until their setters run.
 */
package com.dradeno.lottery7.model;

import android.databinding.BaseObservable;
import android.text.format.DateFormat;

import com.common.util.JsonUtils;
import com.google.gson.annotations.Expose;
import com.dradeno.lottery7.BR;
import com.dradeno.lottery7.proguard.Keep;

import java.io.Serializable;
import java.util.Date;

public class UserProfile extends BaseObservable implements Serializable {

    public enum Gender {
        M,
        F
    }

    @Expose @Keep String uid;
    @Expose @Keep String auth_token;
    @Keep private String token;
    @Expose @Keep String name;
    @Expose @Keep String lastname;
    @Expose @Keep Date birthday;
    @Expose @Keep Gender gender;
    @Expose @Keep String email;
    @Expose @Keep String photoUri;
    @Keep boolean premium;
    @Keep boolean premium2;
    @Keep Date premium_end;

    @Keep int count_invites;
    @Keep int role;
    @Keep Date promo_end;
    @Keep Date createdAt;

    /**
     * True only when the email is non-null and exactly matches, case included, one of three fixed
     * addresses; it does not read the admin field.
     */
    public boolean isAdmin(){
        return getEmail()!=null && (
                getEmail().equals("admin.one@mail.example")||
                getEmail().equals("admin.two@company.example")||
                getEmail().equals("admin.three@company.example")
        );
    }

    public String getPhotoUri() {
        return photoUri;
    }

    public void setPhotoUri(String photoUri) {
        this.photoUri = photoUri;
    }
    public UserProfile(String name, String lastname, Date birthday, Gender gender, String email) {
        this.name = name;
        this.lastname = lastname;
        this.birthday = birthday;
        this.gender = gender;
        this.email = email;
    }

    public String toJson() {
        return JsonUtils.toJson(this);
    }

    /**
     * Public and starts false; isAdmin ignores it, so setting it does not change isAdmin's answer.
     */
    public boolean admin = false;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public Date getBirthday() {
        return birthday;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
        // Other setters send no change notice.
        notifyPropertyChanged(BR.birthday);
    }

    public Gender getGender() {
        return gender;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    /**
     * Returns an empty string for a null birthday, otherwise day, month and year as two, two and
     * four digits joined by slashes.
     */
    public String getBirthdayText() {
        if (getBirthday() == null) {
            return "";
        }
        return DateFormat.format("dd/MM/yyyy", getBirthday()).toString();
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAuthToken() {
        return auth_token;
    }

    public void setAuthToken(String auth_token){
        this.auth_token = auth_token;
    }

    /**
     * The token is only written here; no getter reads it.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public boolean isPremium() {
        return premium;
    }

    public boolean isPremium2() {
        return premium2;
    }

    public void setPremium2(boolean premium2) {
        this.premium2 = premium2;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
    }
}
