package ru.gs.rest.server.okhttp;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import ru.gs.rest.RestLog;
import ru.gs.rest.server.ServerInforamtion;

public final class RedirectInterceptor implements Interceptor {

    /**
     * Интерцептор для обработки перенаправлений приложения.
     * Используется в тех случаях, когад заранее http заменить не удалось на https
     */

    @Override
    public Response intercept(Chain chain) throws IOException {
        // On a redirect, https is recorded for the host and the request is sent once more with
        // its http scheme made https. Method, body and headers are kept. The redirect's
        // own target is not used, and the second response is returned as it is.
        Request request = chain.request();
        Response response = chain.proceed(request);

        if (response.isRedirect()) {
            String host = request.url().host();
            ServerInforamtion.putUrl("https", host);
            RestLog.d(this.toString(), "Moved permanently: "+ServerInforamtion.getFullProtocolBy(host));
            // Closes the first response before the retry so its connection is released.
            response.close();
            return chain.proceed(request
                    .newBuilder()
                    .url(request.url().toString().replaceFirst("^http:", "https:"))
                    .method(request.method(), request.body())
                    .headers(request.headers())
                    .build());
        }
        return response;
    }
}
