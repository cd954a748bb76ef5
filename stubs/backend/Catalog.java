// Stand-in for the news backend's content store: the articles, videos, front pages and weather that the
// real servers hold, built in memory from one seed file per edition (data/seed/<ED>.json) when the
// stand-in server starts. Every answer of the dynamic routes and the computed S3 files comes from here.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

final class Catalog {

    static final String IMG = "https://static-content.example/img/";
    static final int ARTICLES_PER_SOURCE = 20;
    static final int VIDEOS_PER_CHANNEL = 12;
    static final int PAPER_DAYS = 5;

    /** A source article, a video or a paper; the JSON of an article or video is built on each answer. */
    static final class Item {
        String id, title, source, category, domain, image, action, sourceAction;
        long stamp;
        int likes, comments, dislikes;
    }

    static final class Edition {
        String code;
        final List<Item> articles = new ArrayList<>();
        final Map<String, List<Item>> channels = new LinkedHashMap<>();
        final Map<String, String> channelTitles = new LinkedHashMap<>();
        final Map<String, List<Item>> paperTabs = new LinkedHashMap<>();
        final Map<String, String> paperTitles = new LinkedHashMap<>();
        String papersDemoTitle;
        JsonArray places;
    }

    final Map<String, Edition> editions = new LinkedHashMap<>();
    /** Interaction counts: article id -> action -> count. */
    final Map<String, Map<String, Integer>> interactions = new ConcurrentHashMap<>();
    private final long start = System.currentTimeMillis() / 1000;

    void addEdition(String code, JsonObject seed) {
        Edition ed = new Edition();
        ed.code = code;
        JsonObject words = seed.getAsJsonObject("words");
        Map<String, Integer> perCategory = new LinkedHashMap<>();
        int global = 0;
        for (JsonElement e : seed.getAsJsonArray("sources")) {
            JsonObject s = e.getAsJsonObject();
            String name = s.get("name").getAsString();
            String category = s.get("category").getAsString();
            int local = perCategory.merge(category, 1, Integer::sum) - 1;
            for (int k = 0; k < ARTICLES_PER_SOURCE; k++) {
                Item it = new Item();
                it.id = code.toLowerCase(Locale.ROOT) + "-" + slug(name) + "-" + k;
                it.title = title(words.getAsJsonArray(category), k, local * 13 + global * 3);
                it.source = name;
                it.category = category;
                it.domain = slug(name).replace('_', '-') + ".example";
                it.image = IMG + it.id + ".png";
                it.action = "FIRECANNON::GOTO_WEB::https://" + it.domain + "/news/" + it.id;
                it.sourceAction = "FIRECANNON::GOTO_SOURCE::" + name + "::" + category;
                it.stamp = start - 60L * (k * 95 + global * 11 + 5);
                seedCounts(it);
                ed.articles.add(it);
            }
            global++;
        }
        int c = 0;
        for (JsonElement e : seed.getAsJsonArray("channels")) {
            JsonObject ch = e.getAsJsonObject();
            String id = ch.get("id").getAsString();
            List<Item> videos = new ArrayList<>();
            for (int k = 0; k < VIDEOS_PER_CHANNEL; k++) {
                Item it = new Item();
                it.id = videoId(id + k);
                it.title = title(words.getAsJsonArray(ch.get("words").getAsString()), k, 41 + c * 17);
                it.source = ch.get("title").getAsString();
                it.category = "videos";
                it.domain = "www.youtube.com";
                it.image = IMG + "v_" + it.id + ".png";
                it.action = "FIRECANNON::GOTO_VIDEO::" + it.id;
                it.sourceAction = "FIRECANNON::GOTO_SOURCE::" + id + "::videos";
                it.stamp = start - 60L * (k * 180 + c * 17 + 3);
                seedCounts(it);
                videos.add(it);
            }
            ed.channels.put(id, videos);
            ed.channelTitles.put(id, str(ch, "title"));
            c++;
        }
        long today = start - start % 86400;
        for (JsonElement e : seed.getAsJsonArray("papers")) {
            JsonObject tab = e.getAsJsonObject();
            String type = tab.get("type").getAsString();
            List<Item> papers = new ArrayList<>();
            for (int d = 0; d < PAPER_DAYS; d++) {
                for (JsonElement n : tab.getAsJsonArray("names")) {
                    Item it = new Item();
                    it.id = type + "-" + d + "-" + slug(n.getAsString());
                    it.title = n.getAsString();
                    it.category = type;
                    it.image = IMG + "paper_" + it.id + ".png";
                    it.action = "FIRECANNON::GOTO_ZOOM::" + it.image;
                    it.stamp = today - 86400L * d + 5 * 3600;
                    papers.add(it);
                }
            }
            ed.paperTabs.put(type, papers);
            ed.paperTitles.put(type, str(tab, "title"));
        }
        ed.papersDemoTitle = str(seed, "papersDemoTitle");
        ed.places = seed.getAsJsonArray("places");
        editions.put(code, ed);
    }

    private static String str(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    /** subject + verb + object, a different combination for each k of one source. */
    private static String title(JsonArray words, int k, int offset) {
        JsonArray s = words.get(0).getAsJsonArray(), v = words.get(1).getAsJsonArray(), o = words.get(2).getAsJsonArray();
        int n = s.size() * v.size() * o.size();
        int step = 7;
        while (gcd(step, n) != 1) step++;
        int c = (k * step + offset) % n;
        return s.get(c % s.size()).getAsString() + " " + v.get(c / s.size() % v.size()).getAsString() + " "
                + o.get(c / (s.size() * v.size()) % o.size()).getAsString();
    }

    private static int gcd(int a, int b) {
        return b == 0 ? a : gcd(b, a % b);
    }

    private static void seedCounts(Item it) {
        long x = it.id.hashCode() * 0x9E3779B97F4A7C15L;
        int h = (int) ((x ^ x >>> 29) >>> 33);
        it.likes = h % 40;
        it.comments = h / 40 % 15;
        it.dislikes = h / 600 % 5;
    }

    /** An 11-character id in YouTube's alphabet. */
    private static String videoId(String key) {
        String abc = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";
        long h = key.hashCode() * 0x9E3779B97F4A7C15L;
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 11; i++) {
            b.append(abc.charAt((int) (h >>> 58)));
            h = h * 31 + 0x632BE59BD9B4E019L + i;
        }
        return b.toString();
    }

    /** Spaces and dots become "_" as in the app's paths; the rest is lower-cased to letters and digits. */
    static String slug(String name) {
        return name.toLowerCase(Locale.ROOT).replaceAll("[^\\p{L}\\p{N}]+", "_").replaceAll("^_|_$", "");
    }

    static boolean sameName(String a, String b) {
        return a != null && b != null && slug(a).equals(slug(b));
    }

    Edition edition(String code) {
        return code == null ? null : editions.get(code.toUpperCase(Locale.ROOT));
    }

    int count(String id, String action) {
        Map<String, Integer> m = interactions.get(id);
        Integer n = m == null ? null : m.get(action);
        return n == null ? 0 : n;
    }

    int likes(Item it) {
        return Math.max(0, it.likes + count(it.id, "like") - count(it.id, "unlike"));
    }

    int comments(Item it) {
        return Math.max(0, it.comments + count(it.id, "comment") - count(it.id, "uncomment"));
    }

    JsonObject article(Item it) {
        JsonObject o = new JsonObject();
        o.addProperty("articleId", it.id);
        o.addProperty("sourceDomain", it.domain);
        o.addProperty("sourceAction", it.sourceAction);
        o.addProperty("title", it.title);
        o.addProperty("description", it.title + " - " + it.source);
        o.addProperty("image", it.image);
        o.addProperty("articleAction", it.action);
        o.addProperty("source", it.source);
        o.addProperty("date", format(it.stamp, "yyyy-MM-dd'T'HH:mm:ss'Z'"));
        o.addProperty("timestamp", String.valueOf(it.stamp));
        o.addProperty("likes", likes(it));
        o.addProperty("comments", comments(it));
        o.addProperty("dislikes", Math.max(0, it.dislikes + count(it.id, "dislike") - count(it.id, "undislike")));
        return o;
    }

    JsonObject paper(Item it) {
        JsonObject o = new JsonObject();
        o.addProperty("articleId", it.id);
        o.addProperty("title", it.title);
        o.addProperty("category", it.category);
        o.addProperty("image", it.image);
        o.addProperty("articleAction", it.action);
        o.addProperty("timestamp", String.valueOf(it.stamp));
        return o;
    }

    JsonObject commentArticle(Item it) {
        JsonObject o = new JsonObject();
        o.addProperty("id", it.id);
        o.addProperty("action", it.action);
        o.addProperty("title", it.title);
        o.addProperty("imageurl", it.image);
        o.addProperty("stamp", it.stamp);
        o.addProperty("source", it.source);
        return o;
    }

    static String format(long seconds, String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(seconds * 1000));
    }

    private static List<Item> sorted(List<Item> items, Comparator<Item> order, int max) {
        List<Item> list = new ArrayList<>(items);
        list.sort(order);
        return list.size() > max ? new ArrayList<>(list.subList(0, max)) : list;
    }

    static final Comparator<Item> NEWEST = Comparator.comparingLong((Item i) -> -i.stamp);

    List<Item> allVideos(Edition ed) {
        List<Item> all = new ArrayList<>();
        ed.channels.values().forEach(all::addAll);
        all.sort(NEWEST);
        return all;
    }

    /**
     * The items a (source, category) pair names, newest first: one source's articles, a category's
     * articles (source equal to category), the special lists mostread, mostcomments, breaking and videos,
     * or one video channel (category "videos"). Empty when nothing matches.
     */
    List<Item> items(Edition ed, String source, String category) {
        if (ed == null) return new ArrayList<>();
        if (source == null) source = category;
        if (source == null) return new ArrayList<>();
        if ("videos".equalsIgnoreCase(category) && !"videos".equalsIgnoreCase(source)) {
            for (Map.Entry<String, List<Item>> ch : ed.channels.entrySet()) {
                if (sameName(ch.getKey(), source)) return ch.getValue();
            }
            return new ArrayList<>();
        }
        if (source.equalsIgnoreCase(category) || category == null) {
            switch (source.toLowerCase(Locale.ROOT)) {
                case "mostread":
                    return sorted(ed.articles, Comparator.comparingInt((Item i) -> -likes(i)).thenComparing(NEWEST), 20);
                case "mostcomments":
                    return sorted(ed.articles, Comparator.comparingInt((Item i) -> -comments(i)).thenComparing(NEWEST), 20);
                case "breaking":
                    return sorted(ed.articles, NEWEST, 10);
                case "videos":
                    return allVideos(ed);
            }
        }
        List<Item> list = new ArrayList<>();
        for (Item it : ed.articles) {
            boolean match = source.equalsIgnoreCase(category) ? sameName(it.category, category)
                    : sameName(it.source, source) && (category == null || sameName(it.category, category));
            if (match) list.add(it);
        }
        list.sort(NEWEST);
        return list;
    }

    /**
     * A page of up to size items after the item whose id is next (from the start when next is empty),
     * as {key: [...], lastItemId}; lastItemId is the page's last id, or null when nothing follows it.
     */
    static JsonObject page(List<Item> all, String next, int size, String key, Function<Item, JsonObject> json) {
        int from = 0;
        if (next != null && !next.isEmpty()) {
            from = all.size();
            for (int i = 0; i < all.size(); i++) {
                if (all.get(i).id.equals(next)) {
                    from = i + 1;
                    break;
                }
            }
        }
        int to = Math.min(all.size(), from + size);
        JsonArray items = new JsonArray();
        for (Item it : all.subList(from, to)) items.add(json.apply(it));
        JsonObject o = new JsonObject();
        o.add(key, items);
        o.addProperty("lastItemId", to < all.size() && to > from ? all.get(to - 1).id : null);
        return o;
    }

    /** Lower case without accents, final sigma as sigma: "Οδός" and "οδος" match. */
    static String fold(String s) {
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "")
                .toLowerCase(Locale.ROOT).replace('ς', 'σ');
    }

    List<Item> search(String edition, String term) {
        List<Item> hits = new ArrayList<>();
        if (term == null || term.trim().isEmpty()) return hits;
        String t = fold(term.trim());
        Edition only = edition(edition);
        for (Edition ed : editions.values()) {
            if (only != null && only != ed) continue;
            for (Item it : ed.articles) {
                if (fold(it.title).contains(t)) hits.add(it);
            }
        }
        hits.sort(NEWEST);
        return hits;
    }

    /** The place nearest to lat/lon, else the one named city, else the edition's first. */
    JsonObject place(String edition, String lat, String lon, String city) {
        Edition only = edition(edition);
        List<JsonObject> places = new ArrayList<>();
        for (Edition ed : editions.values()) {
            if (only != null && only != ed) continue;
            ed.places.forEach(p -> places.add(p.getAsJsonObject()));
        }
        try {
            double la = Double.parseDouble(lat), lo = Double.parseDouble(lon);
            JsonObject best = null;
            double bestD = Double.MAX_VALUE;
            for (JsonObject p : places) {
                double dLa = p.get("lat").getAsDouble() - la;
                double dLo = (p.get("lon").getAsDouble() - lo) * Math.cos(Math.toRadians(la));
                double d = dLa * dLa + dLo * dLo;
                if (d < bestD) {
                    bestD = d;
                    best = p;
                }
            }
            if (best != null) return best;
        } catch (NullPointerException | NumberFormatException ignored) {
            // no usable coordinates: fall back to the city name
        }
        for (JsonObject p : places) {
            if (city != null && fold(p.get("name").getAsString()).equals(fold(city.trim()))) return p;
        }
        return places.isEmpty() ? null : places.get(0);
    }

    /** One weather entry in the shape of the app's WeatherItem. */
    static JsonObject weather(JsonObject place, long dt, double temp, double min, double max, String icon,
                              String desc, double wind, double deg, int clouds) {
        JsonObject o = new JsonObject();
        o.addProperty("name", place.get("name").getAsString());
        o.addProperty("dt", dt);
        o.addProperty("dt_txt", format(dt, "yyyy-MM-dd HH:mm:ss"));
        JsonObject c = new JsonObject();
        c.addProperty("all", clouds);
        o.add("clouds", c);
        JsonObject w = new JsonObject();
        w.addProperty("description", desc);
        w.addProperty("icon", icon);
        JsonArray ws = new JsonArray();
        ws.add(w);
        o.add("weather", ws);
        JsonObject m = new JsonObject();
        m.addProperty("temp", temp);
        m.addProperty("temp_min", min);
        m.addProperty("temp_max", max);
        o.add("main", m);
        JsonObject wi = new JsonObject();
        wi.addProperty("speed", wind);
        wi.addProperty("deg", deg);
        o.add("wind", wi);
        JsonObject sys = new JsonObject();
        sys.addProperty("country", place.get("country").getAsString());
        o.add("sys", sys);
        return o;
    }

    /** Current weather; "now" in the seed is [temp, min, max, icon, description, wind speed, wind deg, clouds %]. */
    static JsonObject current(JsonObject place, long now) {
        JsonArray n = place.getAsJsonArray("now");
        return weather(place, now, n.get(0).getAsDouble(), n.get(1).getAsDouble(), n.get(2).getAsDouble(),
                n.get(3).getAsString(), n.get(4).getAsString(), n.get(5).getAsDouble(), n.get(6).getAsDouble(),
                n.get(7).getAsInt());
    }

    /** Sixteen 3-hourly entries from now on, cycling the place's forecast seeds [temp, icon, description]. */
    static JsonObject forecast(JsonObject place, long now) {
        JsonArray seeds = place.getAsJsonArray("forecast");
        JsonArray n = place.getAsJsonArray("now");
        JsonArray list = new JsonArray();
        long slot = now - now % 10800;
        for (int i = 0; i < 16; i++) {
            JsonArray s = seeds.get(i % seeds.size()).getAsJsonArray();
            double t = s.get(0).getAsDouble() - (i / seeds.size() % 2) * 1.5;
            list.add(weather(place, slot + 10800L * (i + 1), t, t - 1.5, t + 1.5, s.get(1).getAsString(),
                    s.get(2).getAsString(), n.get(5).getAsDouble() + i % 3 * 0.7,
                    (n.get(6).getAsDouble() + i * 15) % 360, n.get(7).getAsInt()));
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }
}
