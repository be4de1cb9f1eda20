package core.app.base.network;

/**
 * Client code and password of the last login.
 */
public class Credentials {

    public String username;
    public String password;

    /**
     * Session builds one only when the password is set.
     */
    public Credentials(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
