/*
 * Shows the same title list as HomeFragment, changing only the call that load builds. The category
 * id is kept in the arguments Bundle under "categoryid", which lets the fragment be recreated with
 * it.
 */
package video.videosongapps.malayalamvideo.c;

import android.os.Bundle;

import java.util.ArrayList;

import retrofit2.Call;

import video.videosongapps.malayalamvideo.MainActivity;
import video.videosongapps.malayalamvideo.model.Video;
import video.videosongapps.malayalamvideo.service.ApiService;

/**
 * The category screen: the home screen's list, filled from getHomeVideosByCategoryId instead.
 */
public class CategoryFragment extends HomeFragment {

    public static CategoryFragment newInstance(int categoryId) {
        CategoryFragment fragment = new CategoryFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("categoryid", categoryId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected Call<ArrayList<Video>> load(ApiService apiService, String appPackageName) {
        // getArguments() is null unless the fragment came from newInstance, and this line would
        // then throw.
        return apiService.getHomeVideosByCategoryId(0, getArguments().getInt("categoryid"),
                MainActivity.userId, appPackageName);
    }
}
