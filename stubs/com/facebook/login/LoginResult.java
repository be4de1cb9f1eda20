// Stand-in for the Facebook SDK's LoginResult: the outcome of a sign-in.
package com.facebook.login;

public class LoginResult {
}
