package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpMethod;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpVersion;
import io.netty.handler.codec.http.QueryStringDecoder;
import io.netty.handler.codec.http.multipart.Attribute;
import io.netty.handler.codec.http.multipart.DefaultHttpDataFactory;
import io.netty.handler.codec.http.multipart.FileUpload;
import io.netty.handler.codec.http.multipart.HttpPostRequestDecoder;
import io.netty.handler.codec.http.multipart.InterfaceHttpData;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Turns an HTTP request into a {@link Call}, runs its route and writes the JSON reply. */
final class RestHandler extends SimpleChannelInboundHandler<FullHttpRequest> {
    private static final Gson GSON = new Gson();
    private final Routes routes;
    private final Store store;

    RestHandler(Routes routes, Store store) {
        super(false);
        this.routes = routes;
        this.store = store;
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, FullHttpRequest request) throws Exception {
        QueryStringDecoder uri = new QueryStringDecoder(request.uri());
        if (uri.path().startsWith("/socket.io")) {
            ctx.fireChannelRead(request);
            return;
        }
        try {
            if (uri.path().startsWith("/uploads/")) {
                byte[] file = store.readUpload(uri.path().substring("/uploads/".length()));
                write(ctx, file == null ? HttpResponseStatus.NOT_FOUND : HttpResponseStatus.OK,
                        file == null ? new byte[0] : file, contentType(uri.path()));
                return;
            }
            Call call = parse(request, uri);
            Reply reply;
            synchronized (store) {
                reply = routes.answer(call);
            }
            byte[] body = GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
            write(ctx, HttpResponseStatus.valueOf(reply.httpStatus), body, "application/json; charset=utf-8");
        } finally {
            request.release();
        }
    }

    private Call parse(FullHttpRequest request, QueryStringDecoder uri) throws IOException {
        Map<String, String> params = new HashMap<>();
        Map<String, Call.Upload> files = new HashMap<>();
        for (Map.Entry<String, List<String>> e : uri.parameters().entrySet()) {
            params.put(e.getKey(), e.getValue().get(0));
        }
        String type = request.headers().get(HttpHeaderNames.CONTENT_TYPE, "");
        if (request.method() == HttpMethod.POST && type.startsWith("application/json")) {
            JsonElement json = new JsonParser().parse(request.content().toString(StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    params.put(e.getKey(), v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        } else if (request.method() == HttpMethod.POST && (type.startsWith("multipart/") || type.startsWith("application/x-www-form-urlencoded"))) {
            HttpPostRequestDecoder decoder = new HttpPostRequestDecoder(new DefaultHttpDataFactory(false), request);
            try {
                for (InterfaceHttpData data : decoder.getBodyHttpDatas()) {
                    if (data instanceof FileUpload) {
                        FileUpload f = (FileUpload) data;
                        files.put(f.getName(), new Call.Upload(f.getFilename(), f.get()));
                    } else if (data instanceof Attribute) {
                        params.put(data.getName(), ((Attribute) data).getValue());
                    }
                }
            } finally {
                decoder.destroy();
            }
        }
        String path = uri.path().substring(1);
        return new Call(path, request.headers().get("ACCESS-TOKEN"), params, files);
    }

    private static String contentType(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".mp4")) return "video/mp4";
        return "application/octet-stream";
    }

    private static void write(ChannelHandlerContext ctx, HttpResponseStatus status, byte[] body, String type) {
        FullHttpResponse response = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, status, Unpooled.wrappedBuffer(body));
        response.headers().set(HttpHeaderNames.CONTENT_TYPE, type).setInt(HttpHeaderNames.CONTENT_LENGTH, body.length);
        ctx.writeAndFlush(response).addListener(ChannelFutureListener.CLOSE_ON_FAILURE);
    }
}
