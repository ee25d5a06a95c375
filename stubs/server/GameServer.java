// Stand-in for the game's server (no real server): one program on the JDK's built-in HTTP server,
// listening on this machine only (127.0.0.1). It serves every /api/v5/ path the app requests,
// whatever the host, and answers from what the app sent it; the state lives in memory. The
// project's README names it. Start: java stubs/server/GameServer.java [port] (8765 by default,
// the port of the app's url_server setting).
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class GameServer {

    public static final int PORT = 8765;

    // The number and text keys of the player object every player list carries.
    static final List<String> PLAYER_INTS = List.of("trophy_current", "trophy_event_dayli", "ranked_current_level",
            "ranked_current_progress", "ranked_max_progress", "fame", "box_default", "box_big", "box_mega", "box_omega",
            "starr_drop", "event_special_godzilla", "event_special_classic_brawl", "event_special_sponge_bob",
            "event_special_3", "event_special_4", "event_special_5", "size_skins", "size_titles", "power_league",
            "win_streak_current", "win_streak_max");
    static final List<String> PLAYER_TEXTS = List.of("player_id_gen", "icon", "name", "color_name", "selected_img_brawer",
            "card_title", "card_img_frist", "card_img_second", "card_img_pin", "card_bg", "card_mode", "card_img_top",
            "card_img_mastery", "card_txt_mastery");
    static final List<String> BRAWLER_TEXTS = List.of("pin_brawler", "mastery_unlocked", "gadget_unlocked",
            "starpower_unlocked", "gears_unlocked", "hypercharge_unlock", "event_mutation");
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC);

    // Rows keep every value as the app sent it; the row id is its index + 1.
    private final List<Map<String, String>> players = new ArrayList<>();
    private final List<Map<String, String>> brawlers = new ArrayList<>();
    private final List<Map<String, String>> clubs = new ArrayList<>();
    private final List<Map<String, String>> members = new ArrayList<>();
    private final Random random = new Random();
    // The info panel that panel_view.txt serves, as given to the stand-in (e.g. by a test): inactive at first.
    public final Map<String, String> panel = new ConcurrentHashMap<>();
    private final HttpServer http;

    private GameServer(int port) throws IOException {
        for (String k : List.of("verf_active_panel", "verf_upd_down_newgame", "package_app", "panel_bg_main",
                "panel_img_left", "panel_img_right", "panel_img_top", "panel_img_bottom", "type", "url")) {
            panel.put(k, k.equals("verf_active_panel") ? "false" : "");
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static GameServer start(int port) throws IOException {
        return new GameServer(port);
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        start(port);
        System.out.println("Game server stand-in on http://127.0.0.1:" + port);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> params = form(exchange.getRequestURI().getRawQuery());
        if (!body.startsWith("[")) params.putAll(form(body));
        String path = exchange.getRequestURI().getPath();
        Object answer;
        synchronized (this) {
            answer = answer(path.substring(path.indexOf("/api/v5/") + 8), params, body);
        }
        byte[] bytes = (answer == null ? "{\"message\":\"not found\"}" : json(answer)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.getResponseHeaders().set("Cache-Control", "no-cache");
        // Each answer closes its connection, so a client never reuses one of a stopped server.
        exchange.getResponseHeaders().set("Connection", "close");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object answer(String path, Map<String, String> p, String body) {
        long day = Instant.now().getEpochSecond() / 86400;
        switch (path) {
            case "panel/panel_view.txt":
                return panel;
            case "players/set_players_v2.php": {
                Map<String, String> row = findOrAdd(players, r -> false);
                row.put("player_id_gen", "#" + Integer.toString(100000 + players.size() * 7919 + random.nextInt(7919), 36).toUpperCase());
                upload(row, p, day);
                return Map.of("message", "ok", "success", true, "id", players.size(), "id_box_sim", row.get("player_id_gen"));
            }
            case "players/update_players_v2.php": {
                Map<String, String> row = row(players, p.get("id"));
                if (row != null) upload(row, p, day);
                return Map.of("message", row != null ? "ok" : "no player", "success", row != null, "status", false,
                        "ranked_id", day / 30, "event_id", day);
            }
            case "players/get_one_player.php": {
                Map<String, String> row = row(players, p.get("id"));
                if (row == null) return null;
                Map<String, Object> player = player(row);
                player.put("trophy_max", num(row.get("trophy_max")));
                player.put("fav_id_brawler", text(row.get("fav_id_brawler")));
                return player;
            }
            case "players/get_players.php":
                if (!PLAYER_INTS.contains(p.get("event"))) return null;
                return players(players.stream().filter(r -> !"local".equals(p.get("location"))
                        || String.valueOf(r.get("country")).equalsIgnoreCase(p.get("country"))), p.get("event"));
            case "brawlers/set_brawlers_v2.php": {
                Map<String, String> row = findOrAdd(brawlers, r -> r.get("id_player").equals(p.get("id_player"))
                        && r.get("id_brawler").equals(p.get("id_brawler")));
                row.putAll(p);
                return Map.of("message", "ok", "success", true, "id", num(row.get("id")));
            }
            case "brawlers/update_brawlers_v2.php": {
                Map<String, String> row = row(brawlers, p.get("id"));
                if (row != null) {
                    p.remove("id");
                    row.putAll(p);
                }
                return Map.of("message", row != null ? "ok" : "no brawler", "success", row != null, "delete", false);
            }
            case "brawlers/get_all_brawlers.php":
                return brawlers.stream().filter(r -> r.get("id_player").equals(p.get("id"))).map(r -> {
                    Map<String, Object> b = brawler(r);
                    b.put("id", num(r.get("id")));
                    b.put("id_brawler", num(r.get("id_brawler")));
                    return b;
                }).collect(Collectors.toList());
            case "brawlers/get_brawlers.php":
                return brawlers.stream().filter(r -> r.get("id_brawler").equals(p.get("brawler")))
                        .filter(r -> row(players, r.get("id_player")) != null && (!"local".equals(p.get("location"))
                                || String.valueOf(row(players, r.get("id_player")).get("country")).equalsIgnoreCase(p.get("country"))))
                        .sorted(Comparator.comparingInt(r -> -num(r.get("trophy_brawler_current"))))
                        .limit(200).map(r -> {
                            Map<String, Object> o = player(row(players, r.get("id_player")));
                            o.putAll(brawler(r));
                            return o;
                        }).collect(Collectors.toList());
            case "card/get_likes_battle_card.php": {
                Map<String, String> row = row(players, p.get("id_player"));
                return Map.of("likes", row == null ? -404 : num(row.get("likes")), "dislikes", row == null ? 0 : num(row.get("dislikes")));
            }
            case "card/get_battle_card.php":
            case "card/previous_league_battle_c.txt":
                return players.stream().sorted(Comparator.comparingInt(r -> -num(r.get("likes")))).map(this::card).collect(Collectors.toList());
            case "card/get_bc_adivinate.php": {
                List<Map<String, String>> shuffled = new ArrayList<>(players);
                Collections.shuffle(shuffled, random);
                return shuffled.stream().limit(10).map(this::card).collect(Collectors.toList());
            }
            case "card/update_likes_bc.php": {
                // One {idPlayerQualify, result} object per card judged: 1 is a like, 0 a dislike.
                Matcher m = Pattern.compile("\"idPlayerQualify\":(-?\\d+),\"result\":(\\d+)").matcher(body);
                while (m.find()) {
                    Map<String, String> row = row(players, m.group(1));
                    String key = m.group(2).equals("1") ? "likes" : "dislikes";
                    if (row != null) row.put(key, String.valueOf(num(row.get(key)) + 1));
                }
                return Map.of("message", "ok", "success", true);
            }
            case "card/current_event.txt":
                return season(day / 7, 7);
            case "rankeds/event_ranked.txt":
                return season(day / 30, 30);
            case "rankeds/event_previous_ranked.txt":
                return players(players.stream(), "ranked_current_progress");
            case "rankeds/get_ranking_global.php": {
                List<Object> board = players(players.stream(), "ranked_current_progress").stream()
                        .map(o -> o.get("id")).collect(Collectors.toList());
                int at = board.indexOf(num(p.get("id_player")));
                return Map.of("rank", at < 0 ? -1 : at + 1);
            }
            case "events/event_active.txt": {
                Map<String, Object> event = season(day, 1);
                event.put("event_id", day);
                event.put("event_name", "starr_drop");
                return event;
            }
            case "events/event_previous_top.txt":
                return Map.of("id", day - 1, "event", "starr_drop", "players", players(players.stream(), "trophy_event_dayli"));
            case "clubs/add_club.php": {
                Map<String, String> club = findOrAdd(clubs, r -> false);
                club.putAll(p);
                club.put("date_create", DATE.format(Instant.now()));
                return Map.of("message", "ok", "success", true, "id", clubs.size());
            }
            case "clubs/add_members_club.php": {
                if (row(clubs, p.get("id_club")) == null) return Map.of("message", "no club", "success", false, "id", -1);
                // A player is in one club at a time: joining moves the membership.
                Map<String, String> member = findOrAdd(members, r -> r.get("id_player").equals(p.get("id_player")));
                member.putAll(p);
                return Map.of("message", "ok", "success", true, "id", num(member.get("id")));
            }
            case "clubs/get_clubs_live.php":
                return clubs.stream().map(this::club).filter(c -> (int) c.get("member_count") < 30).collect(Collectors.toList());
            case "clubs/get_unit_club.php": {
                Map<String, String> club = row(clubs, p.get("id"));
                return club == null ? null : club(club);
            }
            case "clubs/get_members_club_two.php":
                return members.stream().filter(m -> m.get("id_club").equals(p.get("id_club")))
                        .filter(m -> row(players, m.get("id_player")) != null).map(m -> {
                            Map<String, Object> o = player(row(players, m.get("id_player")));
                            o.put("mega_pig_points", num(m.get("mega_pig_points")));
                            return o;
                        }).collect(Collectors.toList());
            case "clubs/get_random_players_two.php": {
                List<Map<String, String>> shuffled = new ArrayList<>(players);
                Collections.shuffle(shuffled, random);
                return shuffled.stream().limit(10).map(this::player).collect(Collectors.toList());
            }
            default:
                return null;
        }
    }

    // Stores what the app uploaded, with the columns the server derives: the best trophies and
    // ranked progress, and the trophies won since the current daily event began.
    private void upload(Map<String, String> row, Map<String, String> p, long day) {
        row.putAll(p);
        row.put("trophy_max", String.valueOf(Math.max(num(row.get("trophy_max")), num(row.get("trophy_current")))));
        row.put("ranked_max_progress", String.valueOf(Math.max(num(row.get("ranked_max_progress")), num(row.get("ranked_current_progress")))));
        if (!String.valueOf(day).equals(row.get("event_day"))) {
            row.put("event_day", String.valueOf(day));
            row.put("event_trophy_start", row.get("trophy_current"));
        }
        row.put("trophy_event_dayli", String.valueOf(Math.max(0, num(row.get("trophy_current")) - num(row.get("event_trophy_start")))));
    }

    // Players sorted by one number column, highest first, at most 200.
    private List<Map<String, Object>> players(Stream<Map<String, String>> rows, String column) {
        return rows.sorted(Comparator.comparingInt(r -> -num(r.get(column)))).limit(200).map(this::player).collect(Collectors.toList());
    }

    private Map<String, Object> player(Map<String, String> row) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", num(row.get("id")));
        for (String k : PLAYER_INTS) o.put(k, num(row.get(k)));
        for (String k : PLAYER_TEXTS) o.put(k, text(row.get(k)));
        return o;
    }

    private Map<String, Object> brawler(Map<String, String> row) {
        Map<String, Object> o = new LinkedHashMap<>();
        for (String k : List.of("trophy_brawler_current", "level_brawler", "mastery_progress")) o.put(k, num(row.get(k)));
        for (String k : BRAWLER_TEXTS) o.put(k, text(row.get(k)));
        return o;
    }

    // A player's battle card, made of the card fields the player uploaded.
    private Map<String, Object> card(Map<String, String> row) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", num(row.get("id")));
        o.put("id_player", num(row.get("id")));
        o.put("likes", num(row.get("likes")));
        o.put("dislikes", num(row.get("dislikes")));
        String[][] keys = {{"id_brawler", "selected_id_brawler"}, {"img_icon_frist", "card_img_frist"},
                {"img_icon_two", "card_img_second"}, {"pin", "card_img_pin"}, {"title", "card_title"},
                {"img_brawler", "selected_img_brawer"}, {"img_top", "card_img_top"}, {"id_mode", "card_mode"},
                {"txt_mode", "ranked_current_level"}, {"img_mastery", "card_img_mastery"},
                {"txt_mastery", "card_txt_mastery"}, {"bg_battle_card", "card_bg"}, {"name", "name"},
                {"color_name", "color_name"}};
        for (String[] k : keys) o.put(k[0], text(row.get(k[1])));
        o.put("img_mode", "null");
        o.put("color_ranked", "#FFFFFF");
        o.put("color_mastery", "#FFFFFF");
        o.put("img_mode_fame", "null");
        o.put("random", random.nextInt(1000));
        return o;
    }

    private Map<String, Object> club(Map<String, String> club) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", num(club.get("id")));
        o.put("name", text(club.get("name")));
        o.put("date_create", club.get("date_create"));
        o.put("member_count", (int) members.stream().filter(m -> m.get("id_club").equals(club.get("id"))).count());
        return o;
    }

    // A season numbered n of the given days, running now.
    private static Map<String, Object> season(long n, int days) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("event", n);
        o.put("date_start", DATE.format(Instant.ofEpochSecond(n * days * 86400)));
        o.put("date_end", DATE.format(Instant.ofEpochSecond((n + 1) * days * 86400)));
        return o;
    }

    // The row that matches, or a new one with the next id.
    private static Map<String, String> findOrAdd(List<Map<String, String>> rows, Predicate<Map<String, String>> match) {
        Map<String, String> row = rows.stream().filter(match).findFirst().orElse(null);
        if (row == null) {
            row = new HashMap<>();
            rows.add(row);
            row.put("id", String.valueOf(rows.size()));
        }
        return row;
    }

    private static Map<String, String> row(List<Map<String, String>> rows, String id) {
        int i = num(id);
        return i >= 1 && i <= rows.size() ? rows.get(i - 1) : null;
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    // Form fields or a query, raw or URL-encoded.
    private static Map<String, String> form(String s) {
        Map<String, String> out = new HashMap<>();
        if (s == null || s.isEmpty()) return out;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            String value = pair.substring(eq + 1);
            try {
                value = URLDecoder.decode(value, StandardCharsets.UTF_8);
            } catch (IllegalArgumentException ignored) {
            }
            out.put(pair.substring(0, eq), value);
        }
        return out;
    }

    private static String json(Object o) {
        if (o instanceof Map) {
            return ((Map<?, ?>) o).entrySet().stream().map(e -> json(e.getKey()) + ":" + json(e.getValue()))
                    .collect(Collectors.joining(",", "{", "}"));
        }
        if (o instanceof Collection) {
            return ((Collection<?>) o).stream().map(GameServer::json).collect(Collectors.joining(",", "[", "]"));
        }
        if (o instanceof Number || o instanceof Boolean) return o.toString();
        StringBuilder b = new StringBuilder("\"");
        for (char c : String.valueOf(o).toCharArray()) {
            if (c == '"' || c == '\\') b.append('\\').append(c);
            else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
            else b.append(c);
        }
        return b.append('"').toString();
    }
}
