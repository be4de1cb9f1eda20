package it.obvetro.mylife.network;

/**
 * The app's Firebase instance-id service. MainActivity makes one after a login only while
 * firebaseEnabled is set; nothing sets it, so push registration stays off.
 */
public class FirebaseInstance {
}
