/*
 * Asks the server for a user id for this device's ANDROID_ID and, separately, for the category
 * list, both asynchronously. The home screen is shown only from the user-id callback, so the
 * fragments read userId after that call has answered. On failure, userId is left as it was, which
 * is null on a first start. The category answer fills the options menu. onOptionsItemSelected
 * turns a menu item id back into a category by its position in that same list, so the list's order
 * decides which item opens which category.
 */
package video.videosongapps.malayalamvideo;

import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import video.videosongapps.malayalamvideo.d.FragmentNavigator;
import video.videosongapps.malayalamvideo.model.Category;
import video.videosongapps.malayalamvideo.service.ApiClient;
import video.videosongapps.malayalamvideo.service.ApiService;

public class MainActivity extends FragmentActivity {

    /** This device's user id from getUserId, which the screens send with their calls. */
    public static String userId;
    /**
     * Filled at most once per activity instance, by the categories callback; the menu item ids
     * index into it.
     */
    private final ArrayList<Category> categories = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ApiService apiService = ApiClient.getClient().create(ApiService.class);
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        apiService.getUserId(deviceId, getPackageName()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // On an unsuccessful HTTP reply, Retrofit gives a null body, so userId becomes
                // null and home is still shown.
                userId = response.body();
                FragmentNavigator.getInstance(MainActivity.this).showHome();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                FragmentNavigator.getInstance(MainActivity.this).showHome();
            }
        });

        apiService.getCategories(getPackageName()).enqueue(new Callback<ArrayList<Category>>() {
            @Override
            public void onResponse(Call<ArrayList<Category>> call, Response<ArrayList<Category>> response) {
                if (response.body() != null) {
                    categories.addAll(response.body());
                    // Rebuilds the menu now that categories are known; until this runs, the menu
                    // holds only Home.
                    invalidateOptionsMenu();
                }
            }

            // A failed category call leaves the menu with Home alone.
            @Override
            public void onFailure(Call<ArrayList<Category>> call, Throwable t) {
            }
        });
    }

    /** Home has item id 0, category i of the list item id i + 1. */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, 0, 0, R.string.home);
        for (int i = 0; i < categories.size(); i++)
            menu.add(Menu.NONE, i + 1, i + 1, categories.get(i).getCategoryname());
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Item id 0 is Home; any other id n is categories.get(n - 1), e.g. item id 2 opens the
        // category at index 1.
        if (item.getItemId() == 0)
            FragmentNavigator.getInstance(this).showHome();
        else
            FragmentNavigator.getInstance(this).showCategory(categories.get(item.getItemId() - 1).getCategoryid());
        return true;
    }
}
