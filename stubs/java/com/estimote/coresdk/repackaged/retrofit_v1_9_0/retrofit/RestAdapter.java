// Stand-in for the Retrofit 1.9 that the beacon SDK carries repackaged (its annotations are read by
// no served Retrofit): makes an interface's methods into HTTP calls on the served OkHttp. A method
// carries @POST and @Headers, its parameters @Body, @Query and @Path, and a Callback last; the call
// runs in the background and the callback gets the answer on the main thread.
package com.estimote.coresdk.repackaged.retrofit_v1_9_0.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.estimote.coresdk.repackaged.retrofit_v1_9_0.retrofit.converter.GsonConverter;
import com.estimote.coresdk.repackaged.retrofit_v1_9_0.retrofit.http.Body;
import com.estimote.coresdk.repackaged.retrofit_v1_9_0.retrofit.http.Headers;
import com.estimote.coresdk.repackaged.retrofit_v1_9_0.retrofit.http.POST;
import com.estimote.coresdk.repackaged.retrofit_v1_9_0.retrofit.http.Path;
import com.estimote.coresdk.repackaged.retrofit_v1_9_0.retrofit.http.Query;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RestAdapter {

    private static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");

    private final String endpoint;
    private final GsonConverter converter;
    private final RequestInterceptor interceptor;
    private final OkHttpClient client = new OkHttpClient();
    private final Executor executor = Executors.newCachedThreadPool();
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    private RestAdapter(Builder builder) {
        // Retrofit 1.9's build() rejects a missing endpoint with IllegalArgumentException, whereas
        // here a null endpoint throws NullPointerException at this line.
        this.endpoint = builder.endpoint.endsWith("/")
                ? builder.endpoint.substring(0, builder.endpoint.length() - 1) : builder.endpoint;
        // Retrofit 1.9 falls back to its Gson converter when none is set, but here the converter
        // stays null. A @Body argument then fails with NullPointerException when the method is
        // called, and a non-Void result reaches the callback's failure.
        this.converter = builder.converter;
        this.interceptor = builder.interceptor;
    }

    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    call(method, args);
                    return null;
                });
    }

    private void call(Method method, Object[] args) throws IOException {
        POST post = method.getAnnotation(POST.class);
        if (post == null) {
            throw new IllegalArgumentException(method.getName() + ": no HTTP method annotation");
        }
        String path = post.value();
        StringBuilder query = new StringBuilder();
        RequestBody body = RequestBody.create(JSON, "");
        Annotation[][] annotations = method.getParameterAnnotations();
        for (int i = 0; i < args.length - 1; i++) {
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof Body) {
                    body = RequestBody.create(JSON, converter.toBody(args[i]));
                } else if (annotation instanceof Query && args[i] != null) {
                    query.append(query.length() == 0 ? '?' : '&').append(((Query) annotation).value())
                            .append('=').append(URLEncoder.encode(String.valueOf(args[i]), "UTF-8"));
                } else if (annotation instanceof Path) {
                    Path p = (Path) annotation;
                    // A null @Path argument is written into the path as the text "null", whereas
                    // Retrofit 1.9 throws IllegalArgumentException for it.
                    String value = String.valueOf(args[i]);
                    path = path.replace("{" + p.value() + "}",
                            p.encode() ? URLEncoder.encode(value, "UTF-8").replace("+", "%20") : value);
                }
            }
        }
        Request.Builder request = new Request.Builder().url(endpoint + path + query).post(body);
        Headers headers = method.getAnnotation(Headers.class);
        if (headers != null) {
            for (String header : headers.value()) {
                int colon = header.indexOf(':');
                request.header(header.substring(0, colon).trim(), header.substring(colon + 1).trim());
            }
        }
        if (interceptor != null) {
            interceptor.intercept(request::header);
        }
        Callback<Object> callback = (Callback<Object>) args[args.length - 1];
        Type[] params = method.getGenericParameterTypes();
        Type resultType = ((ParameterizedType) params[params.length - 1]).getActualTypeArguments()[0];
        executor.execute(() -> {
            try (Response response = client.newCall(request.build()).execute()) {
                String text = response.body() != null ? response.body().string() : "";
                if (!response.isSuccessful()) {
                    RetrofitError error = new RetrofitError(response.code() + " " + text, response.code(), null);
                    mainThread.post(() -> callback.failure(error));
                    return;
                }
                Object result = resultType == Void.class ? null : converter.fromBody(text, resultType);
                mainThread.post(() -> callback.success(result));
            } catch (IOException | RuntimeException e) {
                mainThread.post(() -> callback.failure(new RetrofitError(e.toString(), 0, e)));
            }
        });
    }

    public static class Builder {

        private String endpoint;
        private GsonConverter converter;
        private RequestInterceptor interceptor;

        public Builder setEndpoint(String endpoint) {
            this.endpoint = endpoint;
            return this;
        }

        public Builder setConverter(GsonConverter converter) {
            this.converter = converter;
            return this;
        }

        public Builder setRequestInterceptor(RequestInterceptor interceptor) {
            this.interceptor = interceptor;
            return this;
        }

        public RestAdapter build() {
            return new RestAdapter(this);
        }
    }
}
