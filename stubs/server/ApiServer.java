/*
 * Stand-in for the app's API server, which can't be had here: answers every ApiService call on
 * loopback from stubs/server/data.json, keeping what the calls change in memory.
 */
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.Predicate;

import video.videosongapps.malayalamvideo.model.*;

import static java.nio.charset.StandardCharsets.UTF_8;

public class ApiServer {

    private static final int PAGE = 4;
    private static final Gson gson = new Gson();
    private static String url;

    private Setting setting;
    private ArrayList<Category> categories;
    private ArrayList<Video> videos;
    private final Map<String, String> users = new HashMap<>();
    private final Map<String, Set<Video>> liked = new HashMap<>();
    private final Map<String, Set<Video>> favourites = new HashMap<>();
    private final Map<String, LinkedList<Video>> history = new HashMap<>();
    private final List<String> reports = new ArrayList<>();

    /** Starts the server once, pointing ApiClient at it. */
    public static synchronized void start() throws IOException {
        if (url == null) {
            ApiServer api = gson.fromJson(Files.readString(Path.of("stubs/server/data.json")), ApiServer.class);
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", api::handle);
            server.start();
            url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            System.setProperty("api.url", url);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String body;
        try {
            Map<String, String> query = new HashMap<>();
            for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
                String[] keyValue = pair.split("=", 2);
                query.put(URLDecoder.decode(keyValue[0], UTF_8), URLDecoder.decode(keyValue[1], UTF_8));
            }
            body = answer(exchange.getRequestURI().getPath().substring(1), query);
        } catch (RuntimeException e) {
            status = e instanceof NoSuchElementException ? 404 : 400;
            body = String.valueOf(e.getMessage());
        }
        byte[] bytes = body.getBytes(UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private String answer(String call, Map<String, String> query) {
        String user = query.get("userid");
        switch (call) {
            case "getUserId.php":
                return gson.toJson(users.computeIfAbsent(query.get("deviceid"), device -> String.valueOf(users.size() + 1)));
            case "getSettings.php":
                return gson.toJson(setting);
            case "getCategories.php":
                return gson.toJson(categories);
            case "getHomeVideos.php":
                return page(videos, query);
            case "getVideosByCategoryId.php":
                return page(videos(video -> video.getCategoryid() == number(query, "categoryid")), query);
            case "getSearchVideos.php":
                String keyword = query.get("keyword").toLowerCase();
                return page(videos(video -> video.getTitle().toLowerCase().contains(keyword)), query);
            case "getSuggestedVideos.php": {
                Video video = video(query.get("videoid"));
                Favourite favourite = favourite(user, video);
                favourite.setVideos(videos(other -> other != video && other.getCategoryid() == number(query, "categoryid")));
                return gson.toJson(favourite);
            }
            case "likeVideo.php": {
                Video video = video(query.get("videoid"));
                video.setLikes(video.getLikes() + (toggle(liked, user, video) ? 1 : -1));
                return gson.toJson(favourite(user, video));
            }
            case "setFavouriteVideo.php": {
                Video video = video(query.get("videoid"));
                toggle(favourites, user, video);
                return gson.toJson(favourite(user, video));
            }
            case "getFavouriteVideos.php":
                return gson.toJson(videos(video -> has(favourites, user, video)));
            case "shareVideo.php": {
                Video video = video(query.get("videoid"));
                video.setShares(video.getShares() + 1);
                return String.valueOf(video.getShares());
            }
            case "updateVideoError.php": {
                Video video = video(query.get("videoid"));
                reports.add("video " + video.getVideoid() + " from user " + user + ": " + query.get("reason"));
                return gson.toJson("report " + reports.size() + ", " + reports.get(reports.size() - 1));
            }
            case "insertUserVideo.php": {
                Video video = video(query.get("videoid"));
                video.setViews(video.getViews() + 1);
                LinkedList<Video> watched = history.computeIfAbsent(user, key -> new LinkedList<>());
                watched.remove(video);
                watched.addFirst(video);
                return gson.toJson(String.valueOf(video.getViews()));
            }
            case "getHistoryVideos.php":
                return page(history.getOrDefault(user, new LinkedList<>()), query);
            default:
                throw new NoSuchElementException("no call " + call);
        }
    }

    private static String page(List<Video> list, Map<String, String> query) {
        int from = Math.min(number(query, "offset"), list.size());
        return gson.toJson(list.subList(from, Math.min(from + PAGE, list.size())));
    }

    private static int number(Map<String, String> query, String key) {
        return Integer.parseInt(query.get(key));
    }

    private ArrayList<Video> videos(Predicate<Video> filter) {
        return new ArrayList<>(videos.stream().filter(filter).toList());
    }

    private Video video(String videoid) {
        return videos(video -> String.valueOf(video.getVideoid()).equals(videoid)).stream().findFirst()
                .orElseThrow(() -> new NoSuchElementException("no video " + videoid));
    }

    private Favourite favourite(String user, Video video) {
        Favourite favourite = new Favourite();
        favourite.setLikes(video.getLikes());
        favourite.setLiked(has(liked, user, video));
        favourite.setFavourite(has(favourites, user, video));
        return favourite;
    }

    private static boolean has(Map<String, Set<Video>> sets, String user, Video video) {
        return sets.getOrDefault(user, Set.of()).contains(video);
    }

    /** Adds the video to the user's set, or takes it out; true when it is in now. */
    private static boolean toggle(Map<String, Set<Video>> sets, String user, Video video) {
        Set<Video> set = sets.computeIfAbsent(user, key -> new HashSet<>());
        return !set.remove(video) && set.add(video);
    }
}
