package video.videosongapps.malayalamvideo.service;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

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
     * base URL. The system property api.url points it at another server.
     */
    public static final String BASE_URL = System.getProperty("api.url", "https://api.example/videosongapps/");

    public static Retrofit getClient() {
        if (retrofit==null) {
            // Dates are parsed with the pattern "yyyy-MM-dd HH:mm:ss", so server timestamps in any
            // other form fail to convert.
            Gson gson = new GsonBuilder().setLenient().setDateFormat("yyyy-MM-dd HH:mm:ss").create();

            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return retrofit;
    }
}
