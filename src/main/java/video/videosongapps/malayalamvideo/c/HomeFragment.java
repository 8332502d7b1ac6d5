/*
 * Builds an ApiService when its activity is created and enqueues the call that load returns, with
 * the fragment itself as the callback; subclasses override only load. A successful reply becomes a
 * list of titles. An unsuccessful HTTP reply is routed to onFailure as an exception, so both kinds
 * of error end the same way, with an empty list and the message as its empty text. The isAdded
 * checks drop replies that come after the fragment has left its activity, when getActivity() is no
 * longer usable.
 */
package video.videosongapps.malayalamvideo.c;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import video.videosongapps.malayalamvideo.MainActivity;
import video.videosongapps.malayalamvideo.model.Video;
import video.videosongapps.malayalamvideo.service.ApiClient;
import video.videosongapps.malayalamvideo.service.ApiService;

/**
 * The home screen: the titles of the first page of getHomeVideos.
 */
public class HomeFragment extends ListFragment implements Callback<ArrayList<Video>> {

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs again each time onActivityCreated does, so a recreated fragment sends a fresh
        // request.
        load(ApiClient.getClient().create(ApiService.class), getActivity().getPackageName()).enqueue(this);
    }

    protected Call<ArrayList<Video>> load(ApiService apiService, String appPackageName) {
        return apiService.getHomeVideos(MainActivity.userId, 0, appPackageName);
    }

    @Override
    public void onResponse(Call<ArrayList<Video>> call, Response<ArrayList<Video>> response) {
        if (!response.isSuccessful()) {
            // For example, a 404 reply with message "Not Found" shows the empty text "404 Not
            // Found".
            onFailure(call, new Exception(response.code() + " " + response.message()));
        } else if (isAdded()) {
            ArrayList<String> titles = new ArrayList<>();
            for (Video video : response.body())
                titles.add(video.getTitle());
            setListAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, titles));
        }
    }

    @Override
    public void onFailure(Call<ArrayList<Video>> call, Throwable t) {
        if (isAdded()) {
            // Swaps in an empty adapter so any earlier rows go and the list's empty view, carrying
            // the message, is shown.
            setListAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1));
            setEmptyText(t.getMessage());
        }
    }
}
