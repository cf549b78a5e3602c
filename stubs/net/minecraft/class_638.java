// Stand-in for Minecraft (not served here), written for this project: the client's copy of the world it plays in.
package net.minecraft;

public class class_638 extends class_1937 {
    private final class_310 client;

    public class_638(class_310 client, class_2874 type) {
        super(type);
        this.client = client;
    }

    /**
     * Closes the connection to the server.
     */
    public void method_8525() {
        client.closeConnection();
    }
}
