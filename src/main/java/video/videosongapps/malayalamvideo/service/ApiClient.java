package video.videosongapps.malayalamvideo.service;

import com.google.a.f;
import com.google.a.g;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * Built on the first call and reused afterwards, so every service shares one Retrofit
     * instance.
     */
    private static Retrofit retrofit = null;
    /**
     * The trailing slash matters: Retrofit resolves the relative paths in ApiService against this
     * base URL.
     */
    public static final String BASE_URL = "https://api.example/videosongapps/";

    public static Retrofit getClient() {
        if (retrofit==null) {
            // Dates are parsed with the pattern "yyyy-MM-dd HH:mm:ss", so server timestamps in any
            // other form fail to convert.
            f gson = new g().a().a("yyyy-MM-dd HH:mm:ss").b();

            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return retrofit;
    }
}
