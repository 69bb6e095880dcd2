/*
 * Stand-in for the app's REST and socket server, which is not available here: a small working
 * replacement that keeps its data in memory (seeded from stubs/server/seed.json), answers every
 * endpoint that the app's Api interfaces name in the {status, code, message, data} shape, keeps
 * uploads and serves them back by URL, and relays the socket.io events that the app emits and
 * listens to.
 */
package server;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOChannelInitializer;
import com.corundumstudio.socketio.SocketIOServer;

import io.netty.channel.ChannelPipeline;

import java.net.ServerSocket;

/** Starts the REST endpoints and the socket.io events on one port of this machine. */
public final class Server {
    private final SocketIOServer io;
    private final Store store;
    private final int port;

    private Server(int port) throws Exception {
        this.port = port == 0 ? freePort() : port;
        store = new Store(getUrl());
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(this.port);
        config.setMaxHttpContentLength(32 * 1024 * 1024);
        config.setMaxFramePayloadLength(1024 * 1024);
        io = new SocketIOServer(config);
        Routes routes = new Routes(store);
        io.setPipelineFactory(new SocketIOChannelInitializer() {
            @Override
            protected void addSocketioHandlers(ChannelPipeline pipeline) {
                super.addSocketioHandlers(pipeline);
                // REST requests are answered before socket.io sees them; /socket.io/ passes on.
                pipeline.addAfter(HTTP_ENCODER, "rest", new RestHandler(routes, store));
            }
        });
        new Sockets(io, store);
        io.start();
    }

    /** Starts a server on the given port of 127.0.0.1 (0: any free port). */
    public static Server start(int port) throws Exception {
        return new Server(port);
    }

    /** The start command: the port comes from the setting alrenor.server.port (default 8080). */
    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(System.getProperty("alrenor.server.port", "8080"));
        Server server = start(port);
        System.out.println("Server on " + server.getUrl());
    }

    public String getUrl() {
        return "http://127.0.0.1:" + port + "/";
    }

    public Store store() {
        return store;
    }

    public void stop() {
        io.stop();
        store.deleteUploads();
    }

    private static int freePort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }
}
