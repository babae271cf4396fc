/*
 * Keeps a configuration host address in a private field, visible only inside this class.
 */
package app.api;

public class HostConfig {
    private String host = "http://config.example";

    private void init(){

    }
}
