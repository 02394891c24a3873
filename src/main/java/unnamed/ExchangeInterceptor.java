/*
 * The last interceptor in an HTTP chain, which sends the request and reads the response over the
 * chain's exchange. It writes the headers, then the body when the method allows one and a body
 * exists, pausing on "Expect: 100-continue" to read an early reply first. It then reads the
 * response headers, skips informational replies, attaches the response body (empty for a WebSocket
 * 101), and stops new exchanges on "Connection: close". A failure while sending is kept when the
 * exchange recorded it, so a response can still be read; a later read failure is attached to it as
 * suppressed.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public final class ExchangeInterceptor implements Interceptor {
    public final boolean forWebSocket;

    public ExchangeInterceptor(boolean z) {
        this.forWebSocket = z;
    }

    @Override // unnamed.Interceptor
    public final HttpResponse intercept(RealChain chain) {
        try {
            ExchangeHandle exchange = (ExchangeHandle) chain.exchange;
            Checks.checkNotNull(exchange);
            CallHandle call = (CallHandle) exchange.call;
            RequestCodec codec = (RequestCodec) exchange.codec;
            ServerConnection connection = (ServerConnection) exchange.connection;
            HttpRequest request = (HttpRequest) chain.request;
            BundleUtils requestBody = (BundleUtils) request.body;
            // The send time is taken before the headers are written. It is stored with the time
            // the headers arrive in every response built below.
            long sentRequestMillis = System.currentTimeMillis();
            ResponseBuilder responseBuilder = null;
            IOException sendRequestException = null;
            try {
                try {
                    codec.writeRequestHeaders(request);
                } catch (IOException e) {
                    // Recording the failure on the exchange sets the state that the outer catch
                    // checks through hasFailure.
                    exchange.trackFailure(e);
                    throw e;
                }
                // With no body to send, the request side of the exchange is marked done right
                // away.
                if (!HttpUtils.permitsRequestBody((String) request.method) || requestBody == null) {
                    call.messageDone(exchange, true, false, null);
                } else {
                    if ("100-continue".equalsIgnoreCase(((HeaderList) request.headers).get("Expect"))) {
                        try {
                            codec.flushRequest();
                        } catch (IOException e) {
                            exchange.trackFailure(e);
                            throw e;
                        }
                        // When this yields a builder, the body is never written and the builder
                        // becomes the response. When it yields null, the body is sent as usual.
                        responseBuilder = exchange.readResponseHeaders(true);
                    }
                    if (responseBuilder == null) {
                        BundleUtils body = (BundleUtils) request.body;
                        Checks.checkNotNull(body);
                        long contentLength = body.contentLength();
                        DataSink sink = codec.createRequestBody(request, contentLength);
                        // The codec's sink is wrapped with the declared length and buffered.
                        // Closing the buffer after writeTo flushes it and ends the body.
                        BufferedDataSink bufferedSink = SinkUtils.buffer(new RequestBodySink(exchange, sink, contentLength));
                        requestBody.writeTo(bufferedSink);
                        bufferedSink.close();
                    } else {
                        call.messageDone(exchange, true, false, null);
                        // Without a multiplexed connection the connection can't carry further exchanges.
                        if (connection.http2Connection == null) {
                            codec.getConnection().noNewExchanges();
                        }
                    }
                }
                try {
                    codec.finishRequest();
                } catch (IOException e) {
                    exchange.trackFailure(e);
                    throw e;
                }
            } catch (IOException e) {
                // ShutdownException and failures the exchange did not record are thrown at once.
                // Any other send failure is held, so the response headers can still be read.
                if (e instanceof ShutdownException) {
                    throw e;
                }
                if (!exchange.hasFailure) {
                    throw e;
                }
                sendRequestException = e;
            }
            try {
                if (responseBuilder == null) {
                    responseBuilder = exchange.readResponseHeaders(false);
                    Checks.checkNotNull(responseBuilder);
                }
                responseBuilder.request = request;
                responseBuilder.handshake = connection.handshake;
                responseBuilder.sentRequestAtMillis = sentRequestMillis;
                responseBuilder.receivedResponseAtMillis = System.currentTimeMillis();
                HttpResponse response = responseBuilder.build();
                int code = response.code;
                // Informational responses are skipped; the real response follows.
                if (code == 100 || 102 <= code && code < 200) {
                    ResponseBuilder nextBuilder = exchange.readResponseHeaders(false);
                    Checks.checkNotNull(nextBuilder);
                    nextBuilder.request = request;
                    nextBuilder.handshake = connection.handshake;
                    nextBuilder.sentRequestAtMillis = sentRequestMillis;
                    nextBuilder.receivedResponseAtMillis = System.currentTimeMillis();
                    response = nextBuilder.build();
                    code = response.code;
                }
                HttpResponse result;
                // A 101 upgrade on a WebSocket call gets an empty body. Every other response gets
                // a body opened from the exchange.
                if (forWebSocket && code == 101) {
                    ResponseBuilder builder = response.newBuilder();
                    builder.body = ResponseBodies.EMPTY;
                    result = builder.build();
                } else {
                    ResponseBuilder builder = response.newBuilder();
                    builder.body = exchange.openResponseBody(response);
                    result = builder.build();
                }
                // A "close" value in either the request or the response Connection header stops
                // the connection from taking further exchanges.
                if ("close".equalsIgnoreCase(((HeaderList) result.request.headers).get("Connection"))
                        || "close".equalsIgnoreCase(HttpResponse.header(result, "Connection"))) {
                    codec.getConnection().noNewExchanges();
                }
                // A 204 or 205 must carry no body. A positive length throws, while 0 and an
                // unknown length (-1, or no body) pass.
                if (code == 204 || code == 205) {
                    BodyContent body = result.body;
                    long contentLength;
                    if (body != null) {
                        contentLength = body.contentLength();
                    } else {
                        contentLength = -1L;
                    }
                    if (contentLength > 0L) {
                        BodyContent body1 = result.body;
                        Long length;
                        if (body1 != null) {
                            length = body1.contentLength();
                        } else {
                            length = null;
                        }
                        throw new ProtocolException("HTTP " + code + " had non-zero Content-Length: " + length);
                    }
                }
                return result;
            } catch (IOException e) {
                // When a send failure is held, the read failure is added to it as suppressed and
                // the send failure is thrown, so the first cause stays on top.
                if (sendRequestException != null) {
                    HttpUtils.addSuppressed(sendRequestException, e);
                    throw sendRequestException;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves unchanged even though intercept declares no
            // checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and is erased at runtime, so the original throwable is thrown
        // as it is. The RuntimeException return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
