// Stand-in for the five Malawian job-advert sites (careeradmw.com, mvungi.com, careersmw.com,
// jobsearchmalawi.com, onlinejobmw.com), which can't be reached here. One HTTP server on 127.0.0.1
// builds each site's list pages, load-more answers and detail pages from data/sites.json and the
// request, in the shapes the app's parsers (com.renrelio.app.data.sources.*Source) read.
//
// Routing: the app rewrites https://[www.]<host>/<path>?<query> to http://127.0.0.1:PORT/<host>/<path>?<query>,
// so the first path segment picks the site. Links in pages are what the real site would give:
// absolute https://<real host>/... URLs, or relative ones where the parser resolves them with absUrl.
package com.renrelio.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JobSites {

    /**
     * One advert as kept in sites.json. Days are relative to the day a page is served: {@code posted}
     * days ago, closing in {@code closes} days (null: no closing date; negative: already closed).
     * {@code logo} and {@code flyer} are file names under the site's logo and flyer folders; a flyer advert's
     * body is the flyer image alone.
     */
    public record Ad(int id, String title, String company, String location, String type, String category,
                     int posted, Integer closes, String logo, String email, String flyer) {

        static Ad of(JSONObject o) {
            return new Ad(o.optInt("id"), o.optString("title"), opt(o, "company"), opt(o, "location"),
                    opt(o, "type"), opt(o, "category"), o.optInt("posted", 0),
                    o.has("closes") && !o.isNull("closes") ? o.optInt("closes") : null,
                    opt(o, "logo"), opt(o, "email"), opt(o, "flyer"));
        }

        private static String opt(JSONObject o, String key) {
            return o.has(key) && !o.isNull(key) ? o.optString(key) : null;
        }
    }

    /** One site: its adverts and the switches a test can flip. */
    private static final class Site {
        final String host, uploads, flyers;
        final int perPage;
        final List<Ad> ads = new CopyOnWriteArrayList<>();
        volatile boolean failing, empty;

        Site(String host, String uploads, String flyers, int perPage) {
            this.host = host;
            this.uploads = uploads;
            this.flyers = flyers;
            this.perPage = perPage;
        }

        /** Absolute URL on the real site; careeradmw.com is served from www. */
        String url(String path) {
            return "https://" + (host.equals("careeradmw.com") ? "www." : "") + host + path;
        }

        String logo(Ad a) {
            return a.logo() == null ? null : url(uploads + a.logo());
        }

        String flyer(Ad a) {
            return a.flyer() == null ? null : url(flyers + a.flyer());
        }

        /** What the site lists now: newest first, nothing when emptied. */
        List<Ad> listed() {
            if (empty) return List.of();
            List<Ad> list = new ArrayList<>(ads);
            list.sort(Comparator.comparingInt(Ad::posted).thenComparing(Comparator.comparingInt(Ad::id).reversed()));
            return list;
        }
    }

    private record Req(String method, String path, Map<String, List<String>> params) {
        String get(String key) {
            List<String> v = params.get(key);
            // Takes the first value of a repeated key, unlike PHP, where a repeated key keeps its
            // last value and a key ending in [] collects every value into an array; here
            // query[post_status][] is checked only by its first entry.
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        int num(String key, int fallback) {
            try {
                return Integer.parseInt(get(key).trim());
            } catch (RuntimeException e) {
                return fallback;
            }
        }
    }

    private record Res(int status, String type, String body) {
        static Res html(String body) { return new Res(200, "text/html; charset=utf-8", body); }
        static Res json(String body) { return new Res(200, "application/json; charset=utf-8", body); }
        static Res status(int code, String text) { return new Res(code, "text/plain; charset=utf-8", text); }
    }

    // JetEngine grid state on onlinejobmw.com; the load-more POST must echo it.
    private static final String OJ_ELEMENT = "7d3f2a1", OJ_QUERIED = "27|WP_Term", OJ_LISTING = "1234";

    private final Map<String, Site> sites = new LinkedHashMap<>();
    private final JSONObject fields;
    private HttpServer server;
    private ExecutorService pool;

    private JobSites(JSONObject data) {
        fields = data.optJSONObject("fields");
        JSONObject all = data.optJSONObject("sites");
        for (String host : List.of("careeradmw.com", "mvungi.com", "careersmw.com", "jobsearchmalawi.com", "onlinejobmw.com")) {
            JSONObject s = all.optJSONObject(host);
            Site site = new Site(host, s.optString("uploads"), s.optString("flyers"), s.optInt("perPage"));
            JSONArray ads = s.optJSONArray("adverts");
            for (int i = 0; i < ads.length(); i++) site.ads.add(Ad.of(ads.optJSONObject(i)));
            sites.put(host, site);
        }
    }

    // ---------------------------------------------------------------- control API

    /** Starts on 127.0.0.1:port (0 = any free port) with the classpath resource /sites.json, else the file
     *  named by the system property jobsites.data (default stubs/data/sites.json). */
    public static JobSites start(int port) throws IOException {
        try (InputStream in = JobSites.class.getResourceAsStream("/sites.json")) {
            if (in != null) return start(port, new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        return start(port, Path.of(System.getProperty("jobsites.data", "stubs/data/sites.json")));
    }

    public static JobSites start(int port, Path data) throws IOException {
        return start(port, Files.readString(data));
    }

    private static JobSites start(int port, String json) throws IOException {
        JobSites js = new JobSites(parse(json));
        js.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        js.pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "job-sites");
            t.setDaemon(true);
            return t;
        });
        js.server.setExecutor(js.pool);
        js.server.createContext("/", js::exchange);
        js.server.start();
        return js;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** While failing, the site answers HTTP 500 to everything. */
    public void setFailing(String host, boolean failing) {
        site(host).failing = failing;
    }

    /** While empty, the site lists no adverts (detail pages still answer). */
    public void setEmpty(String host, boolean empty) {
        site(host).empty = empty;
    }

    /** Adds an advert given as a sites.json record, e.g. {"title":"Driver","company":"X","posted":0,"closes":10};
     *  a missing id becomes the site's highest id + 1. Returns the id. */
    public int addAdvert(String host, String json) {
        Site s = site(host);
        JSONObject o = parse(json);
        int id = o.has("id") ? o.optInt("id") : s.ads.stream().mapToInt(Ad::id).max().orElse(0) + 1;
        try {
            s.ads.add(Ad.of(o.put("id", id)));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return id;
    }

    /** Android's org.json throws a checked JSONException; a malformed data file is a plain error here. */
    private static JSONObject parse(String json) {
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            throw new IllegalArgumentException("not a JSON object: " + e.getMessage(), e);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        JobSites js = args.length > 1 ? start(port, Path.of(args[1])) : start(port);
        System.out.println(js.baseUrl());
        Thread.currentThread().join();
    }

    private Site site(String host) {
        Site s = sites.get(host.toLowerCase(Locale.ROOT).replaceFirst("^www\\.", ""));
        if (s == null) throw new IllegalArgumentException("unknown site " + host);
        return s;
    }

    // ---------------------------------------------------------------- dispatch

    private void exchange(HttpExchange ex) throws IOException {
        Res res;
        try {
            res = route(ex);
        } catch (RuntimeException e) {
            res = Res.status(500, "stub error: " + e);
        }
        byte[] bytes = res.body().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", res.type());
        ex.sendResponseHeaders(res.status(), bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Res route(HttpExchange ex) throws IOException {
        String raw = ex.getRequestURI().getRawPath();
        String[] parts = raw.substring(1).split("/", 2);
        Site s = sites.get(parts[0].toLowerCase(Locale.ROOT).replaceFirst("^www\\.", ""));
        if (s == null) return Res.status(404, "no such site");
        if (s.failing) return Res.status(500, "Internal Server Error");
        Map<String, List<String>> params = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), params);
        String method = ex.getRequestMethod();
        if (method.equals("POST")) parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        Req r = new Req(method, "/" + (parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : ""), params);
        Res res = switch (s.host) {
            case "careeradmw.com" -> careeradmw(s, r);
            case "mvungi.com" -> mvungi(s, r);
            case "careersmw.com" -> careersmw(s, r);
            case "jobsearchmalawi.com" -> jobsearchmalawi(s, r);
            default -> onlinejobmw(s, r);
        };
        return res != null ? res : Res.status(404, "Not Found");
    }

    private static void parseForm(String raw, Map<String, List<String>> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            // Bracketed names such as query[post_type] stay flat map keys here, whereas PHP parses
            // them into nested arrays.
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private static Ad find(Site s, Function<Ad, String> key, String wanted) {
        return s.ads.stream().filter(a -> key.apply(a).equals(wanted)).findFirst().orElse(null);
    }

    private static <T> List<T> slice(List<T> list, int from, int size) {
        return from < 0 || from >= list.size() ? List.of() : list.subList(from, Math.min(list.size(), from + size));
    }

    // ---------------------------------------------------------------- careeradmw.com

    private Res careeradmw(Site s, Req r) {
        if (r.path().equals("/jobs") || r.path().equals("/jobs/")) {
            int page = Math.max(1, r.num("page", 1));
            StringBuilder b = new StringBuilder();
            // A nav link that matches a[href*=/jobs/] but has no h3, so it is not a card.
            b.append("<nav class=\"flex gap-4\"><a href=\"").append(s.url("/jobs/")).append("\">All jobs</a></nav>\n");
            b.append("<section class=\"grid gap-4 md:grid-cols-2\">\n");
            List<Ad> ads = slice(s.listed(), (page - 1) * s.perPage, s.perPage);
            for (Ad a : ads) b.append(careeradmwCard(s, a)).append('\n');
            if (ads.isEmpty()) b.append("<p class=\"text-gray-500\">No jobs found.</p>\n");
            b.append("</section>\n<nav class=\"pagination\">");
            if (page > 1) b.append("<a href=\"").append(s.url("/jobs?page=" + (page - 1))).append("\">Previous</a> ");
            if (!ads.isEmpty()) b.append("<a href=\"").append(s.url("/jobs?page=" + (page + 1))).append("\">Next</a>");
            b.append("</nav>");
            return Res.html(page("Jobs in Malawi | CareerAd Malawi", "", b.toString()));
        }
        if (!r.path().startsWith("/jobs/")) return null;
        Ad a = find(s, JobSites::slugId, r.path().substring(6).replaceAll("/+$", ""));
        if (a == null) return null;
        String ld = "<script type=\"application/ld+json\">{\"@context\":\"https://schema.org\",\"@type\":\"WebSite\","
                + "\"name\":\"CareerAd Malawi\",\"url\":\"https://www.careeradmw.com/\"}</script>\n"
                + "<script type=\"application/ld+json\">" + jobPosting(s, a, false, false, false) + "</script>";
        String main = "<a href=\"" + s.url("/jobs") + "\">&larr; Back to jobs</a>\n<h1 class=\"text-2xl font-bold\">"
                + esc(a.title()) + "</h1>\n<p class=\"text-gray-600\">" + esc(a.company()) + " &middot; " + esc(a.location())
                + "</p>\n<div class=\"prose max-w-none\">" + description(s, a) + "</div>";
        return Res.html(page(esc(a.title()) + " | CareerAd Malawi", ld, main));
    }

    private String careeradmwCard(Site s, Ad a) {
        String logo = a.logo() == null ? "" : "<img class=\"h-12 w-12 lazyload\" src=\"data:image/gif;base64,R0lGODlhAQABAAAAACw=\" data-src=\""
                + esc(s.logo(a)) + "\" alt=\"" + esc(a.company()) + "\">";
        String closes = a.closes() == null ? "" : "<span>Closes " + dayMonth(a.closes()) + "</span>";
        return "<a href=\"" + s.url("/jobs/" + slugId(a)) + "\" class=\"block rounded-lg border p-4 hover:shadow\">"
                + "<div class=\"flex gap-3\">" + logo + "<div class=\"min-w-0\"><h3 class=\"font-semibold\">" + esc(a.title()) + "</h3>"
                + "<p class=\"text-sm\"><i class=\"fa-solid fa-building\"></i> <span class=\"truncate\">" + esc(a.company()) + "</span></p></div></div>"
                + "<div class=\"mt-2 flex gap-2 text-sm\"><span class=\"inline-flex items-center gap-1\"><i class=\"fa-solid fa-location-dot\"></i> "
                + esc(a.location()) + "</span><span class=\"rounded bg-green-50 px-2\">" + esc(a.type()) + "</span></div>"
                + "<div class=\"mt-3 flex justify-between border-t pt-2 text-xs\"><span>" + postedAgo(a.posted(), "Posted ") + "</span>" + closes + "</div></a>";
    }

    // ---------------------------------------------------------------- mvungi.com

    private Res mvungi(Site s, Req r) {
        if (r.path().equals("/jobs_list.php")) {
            int page = Math.max(1, r.num("page", 1));
            StringBuilder b = new StringBuilder("<div class=\"jl-grid\">\n");
            List<Ad> ads = slice(s.listed(), (page - 1) * s.perPage, s.perPage);
            for (Ad a : ads) b.append(mvungiCard(s, a)).append('\n');
            if (ads.isEmpty()) b.append("<div class=\"jl-empty\">No jobs to show.</div>\n");
            b.append("</div>");
            return Res.html(page("Latest Jobs - Mvungi Careers", "", b.toString()));
        }
        if (!r.path().equals("/job.php")) return null;
        Ad a = find(s, x -> String.valueOf(x.id()), String.valueOf(r.num("id", -1)));
        if (a == null) return null;
        String ld = "<script type=\"application/ld+json\">[{\"@context\":\"https://schema.org\",\"@type\":\"Organization\","
                + "\"name\":\"Mvungi Careers\",\"url\":\"https://mvungi.com/\"}," + jobPosting(s, a, false, true, true) + "]</script>";
        StringBuilder b = new StringBuilder();
        b.append("<div class=\"jd-hero\"><h1 class=\"jd-title\">").append(esc(a.title())).append("</h1><p class=\"jd-company\">")
                .append(esc(a.company())).append("</p></div>\n<div class=\"jd-wrap\">\n");
        if (a.flyer() != null) b.append("<div class=\"jd-poster\"><img src=\"").append(esc(s.flyer(a))).append("\" alt=\"\"></div>\n");
        b.append("<div class=\"jd-main\">\n<div class=\"jd-body\">").append(description(s, a)).append("</div>\n");
        // The gold button on odd ids; even ids leave only the mailto link in the body.
        if (a.email() != null && a.id() % 2 == 1) {
            b.append("<div class=\"jd-apply\"><a class=\"btn-jd-gold\" href=\"mailto:").append(esc(a.email())).append("?subject=")
                    .append(esc(URLEncoder.encode(a.title(), StandardCharsets.UTF_8).replace("+", "%20")))
                    .append("\">Apply by e-mail</a></div>\n");
        }
        b.append("<p>Posted by Mvungi Job Master on ").append(longDate(-a.posted())).append("</p>\n")
                .append("<h3>Mvungi Careers</h3>\n<p>Get new jobs by e-mail: write to <a href=\"mailto:alerts@mvungi.com\">alerts@mvungi.com</a>.</p>\n")
                .append("<p>Share this job with a friend.</p>\n</div>\n</div>");
        return Res.html(page(esc(a.title()) + " - Mvungi Careers", ld, b.toString()));
    }

    private String mvungiCard(Site s, Ad a) {
        String link = "job.php?id=" + a.id();   // relative: the parser resolves it with absUrl
        StringBuilder b = new StringBuilder("<article class=\"jl-card\" itemscope itemtype=\"https://schema.org/JobPosting\">");
        b.append("<meta itemprop=\"title\" content=\"").append(esc(a.title())).append("\">")
                .append("<meta itemprop=\"datePosted\" content=\"").append(day(-a.posted())).append("\">");
        // Every fourth advert leaves validThrough out; its deadline is then only in the card foot.
        if (a.closes() != null && a.id() % 4 != 0) b.append("<meta itemprop=\"validThrough\" content=\"").append(day(a.closes())).append("\">");
        b.append("<a class=\"jl-card-media\" href=\"").append(link).append("\">");
        if (a.logo() != null) b.append("<img src=\"").append(esc(s.logo(a))).append("\" alt=\"\" loading=\"lazy\">");
        b.append("</a><div class=\"jl-card-body\"><h2 class=\"jl-title\"><a href=\"").append(link).append("\">").append(esc(a.title()))
                .append("</a></h2><div class=\"jl-company\" itemprop=\"hiringOrganization\" itemscope itemtype=\"https://schema.org/Organization\">")
                .append("<i class=\"bi bi-building\"></i> <span itemprop=\"name\">").append(esc(a.company())).append("</span></div>")
                .append("<div class=\"jl-tags\"><span class=\"jl-tag\"><i class=\"bi bi-geo-alt\"></i> ").append(esc(a.location()))
                .append("</span><span class=\"jl-tag\"><i class=\"bi bi-briefcase\"></i> ").append(esc(a.type())).append("</span>");
        if (a.category() != null) b.append("<span class=\"jl-tag gold\">").append(esc(a.category())).append("</span>");
        b.append("</div></div><div class=\"jl-card-foot\"><span><i class=\"bi bi-clock\"></i> Deadline: ")
                .append(a.closes() == null ? "Not specified" : longDate(a.closes()))
                .append("</span> <a class=\"jl-more\" href=\"").append(link).append("\">View job</a></div></article>");
        return b.toString();
    }

    // ---------------------------------------------------------------- careersmw.com


    private Res careersmw(Site s, Req r) {
        if (r.path().equals("/") && r.method().equals("GET")) {
            List<Ad> ads = slice(s.listed(), 0, s.perPage);
            StringBuilder b = new StringBuilder("<section class=\"cmw-cjm-jobs\"><h2>Latest jobs in Malawi</h2>\n<div class=\"cmw-cjm-job-list\">\n");
            for (Ad a : ads) b.append(careersmwCard(s, a)).append('\n');
            if (ads.isEmpty()) b.append("<p class=\"cmw-cjm-no-jobs\">No jobs found.</p>\n");
            b.append("</div>\n<button class=\"cmw-cjm-load-more\" data-offset=\"").append(s.perPage).append("\">Load more jobs</button></section>");
            return Res.html(page("Careers MW &#8211; Jobs in Malawi", "", b.toString()));
        }
        if (r.path().equals("/wp-admin/admin-ajax.php")) {
            // admin-ajax answers "0" with HTTP 400 to an unknown action.
            if (!r.method().equals("POST") || !"cmw_load_more_jobs".equals(r.get("action"))) return Res.status(400, "0");
            int offset = r.num("offset", -1);
            if (offset < 0) return Res.json("{\"success\":false,\"data\":{\"message\":\"Bad offset\"}}");
            List<Ad> ads = slice(s.listed(), offset, s.perPage);
            if (ads.isEmpty()) return Res.json("{\"success\":false,\"data\":{\"message\":\"No more jobs\"}}");
            StringBuilder b = new StringBuilder();
            for (Ad a : ads) b.append(careersmwCard(s, a)).append('\n');
            return Res.json("{\"success\":true,\"data\":{\"html\":" + q(b.toString()) + "}}");
        }
        Matcher m = Pattern.compile("/job/(\\d+)/?").matcher(r.path());
        if (!m.matches()) return null;
        Ad a = find(s, x -> String.valueOf(x.id()), m.group(1));
        if (a == null) return null;
        String logo = a.logo() == null ? "" : "<img src=\"" + esc(s.logo(a)) + "\" alt=\"" + esc(a.company()) + "\" width=\"64\">";
        String closes = a.closes() == null ? "" : " &middot; <span>Expires: " + longDate(a.closes()) + "</span>";
        String main = "<article class=\"cmw-cjm-single\">\n<h1 class=\"entry-title\">" + esc(a.title()) + "</h1>\n"
                + "<div class=\"cmw-cjm-employer-line\">" + logo + "<span>" + esc(a.company()) + " &middot; " + esc(a.location())
                + " &middot; " + region(a.location()) + "</span></div>\n"
                + "<div class=\"cmw-cjm-single-dates\">Posted <time datetime=\"" + day(-a.posted()) + "\">" + longDate(-a.posted())
                + "</time>" + closes + "</div>\n<div class=\"cmw-cjm-job-type-line\"><span class=\"cmw-cjm-job-type\">" + esc(a.type())
                + "</span></div>\n<div class=\"cmw-cjm-description\">" + description(s, a) + "</div>\n</article>";
        return Res.html(page(esc(a.title()) + " &#8211; Careers MW", "", main));
    }

    private String careersmwCard(Site s, Ad a) {
        String url = s.url("/job/" + a.id() + "/");
        String logo = a.logo() == null ? "" : "<a class=\"cmw-cjm-job-logo\" href=\"" + url + "\"><img src=\""
                + esc(s.logo(a)) + "\" alt=\"" + esc(a.company()) + "\" width=\"56\" height=\"56\"></a>";
        String expires = a.closes() == null ? "" : "<small>Expires: " + longDate(a.closes()) + "</small>";
        return "<article class=\"cmw-cjm-job-card\">" + logo + "<div class=\"cmw-cjm-card-main\"><h3><a href=\"" + url + "\">"
                + esc(a.title()) + "</a></h3><p class=\"cmw-cjm-meta\">" + esc(a.company()) + " &middot; " + esc(a.location()) + " &middot; "
                + region(a.location()) + "</p><span class=\"cmw-cjm-job-type\">" + esc(a.type()) + "</span> <time class=\"cmw-cjm-posted\" datetime=\""
                + day(-a.posted()) + "\">" + longDate(-a.posted()) + "</time></div><div class=\"cmw-cjm-card-side\">" + expires
                + "<small>" + esc(a.category()) + "</small></div></article>";
    }

    // ---------------------------------------------------------------- jobsearchmalawi.com (WP Job Manager)

    private Res jobsearchmalawi(Site s, Req r) {
        if (r.path().equals("/jm-ajax/get_listings/") || r.path().equals("/jm-ajax/get_listings")) {
            if (!r.method().equals("POST")) return Res.status(400, "0");
            int perPage = r.num("per_page", s.perPage), page = r.num("page", 1);
            if (perPage < 1 || page < 1) return Res.status(400, "0");
            List<Ad> all = s.listed();
            List<Ad> ads = slice(all, (page - 1) * perPage, perPage);
            StringBuilder b = new StringBuilder();
            for (Ad a : ads) b.append(jobsearchmalawiCard(s, a)).append('\n');
            if (all.isEmpty()) b.append("<li class=\"no_job_listings_found\">There are currently no vacancies.</li>");
            int pages = (all.size() + perPage - 1) / perPage;
            return Res.json("{\"found_jobs\":" + !all.isEmpty() + ",\"showing\":\"\",\"max_num_pages\":" + pages
                    + ",\"showing_links\":\"\",\"html\":" + q(b.toString()) + "}");
        }
        if (!r.path().startsWith("/job/")) return null;
        Ad a = find(s, JobSites::slugId, r.path().substring(5).replaceAll("/+$", ""));
        if (a == null) return null;
        String ld = "<script type=\"application/ld+json\">" + jobPosting(s, a, true, false, false) + "</script>";
        String main = "<article class=\"job_listing type-job_listing post-" + a.id() + "\">\n<h1 class=\"entry-title\">" + esc(a.title())
                + "</h1>\n<div class=\"single_job_listing\">\n<ul class=\"job-listing-meta meta\"><li class=\"job-type\">" + esc(a.type())
                + "</li><li class=\"location\">" + esc(a.location()) + "</li><li class=\"date-posted\"><time datetime=\"" + dateTime(-a.posted())
                + "\">" + postedAgo(a.posted(), "Posted ") + "</time></li></ul>\n<div class=\"company\">"
                + (a.logo() == null ? "" : "<img class=\"company_logo\" src=\"" + esc(s.logo(a)) + "\" alt=\"" + esc(a.company()) + "\">")
                + "<p class=\"name\"><strong>" + esc(a.company()) + "</strong></p></div>\n<div class=\"job_description\">" + description(s, a)
                + "</div>\n</div>\n</article>";
        return Res.html(page(esc(a.title()) + " &#8211; Job Search Malawi", ld, main));
    }

    private String jobsearchmalawiCard(Site s, Ad a) {
        String logo = a.logo() == null ? s.url("/wp-content/plugins/wp-job-manager/assets/images/company.png") : s.logo(a);
        return "<li class=\"job_listing post-" + a.id() + " type-job_listing status-publish has-post-thumbnail job-type-"
                + slug(a.type()) + "\" data-longitude=\"\" data-latitude=\"\"><a href=\"" + s.url("/job/" + slugId(a) + "/") + "\">"
                + "<img class=\"company_logo\" src=\"" + esc(logo) + "\" alt=\"" + esc(a.company()) + "\">"
                + "<div class=\"position\"><h3>" + esc(a.title()) + "</h3><div class=\"company\"><strong>" + esc(a.company()) + "</strong> </div></div>"
                + "<div class=\"location\">" + esc(a.location()) + "</div><ul class=\"meta\"><li class=\"job-type " + slug(a.type()) + "\">"
                + esc(a.type()) + "</li><li class=\"date\"><time datetime=\"" + dateTime(-a.posted()) + "\">" + postedAgo(a.posted(), "Posted ")
                + "</time></li></ul></a></li>";
    }

    // ---------------------------------------------------------------- onlinejobmw.com (Elementor + JetEngine)

    private static final String OJ_CATEGORY = "/job-category/job_vacancies/";

    private Res onlinejobmw(Site s, Req r) {
        if (r.path().equals(OJ_CATEGORY) || r.path().equals("/job-category/job_vacancies")) {
            if (r.method().equals("POST")) return onlinejobmwMore(s, r);
            List<Ad> all = s.listed();
            int pages = (all.size() + s.perPage - 1) / s.perPage;
            StringBuilder items = new StringBuilder();
            for (Ad a : slice(all, 0, s.perPage)) items.append(onlinejobmwItem(s, a)).append('\n');
            String nav = "{\"enabled\":true,\"type\":\"click\",\"more_el\":\".jet-listing-grid__loadmore-button\",\"query\":{"
                    + "\"post_status\":[\"publish\"],\"post_type\":\"vacancies\",\"posts_per_page\":" + s.perPage + ",\"paged\":1,"
                    + "\"tax_query\":[{\"taxonomy\":\"job-category\",\"field\":\"slug\",\"terms\":[\"job_vacancies\"]}],"
                    + "\"orderby\":\"date\",\"order\":\"DESC\",\"meta_key\":null,\"post__not_in\":[],\"suppress_filters\":false},"
                    + "\"widget_settings\":{\"lisitng_id\":\"" + OJ_LISTING + "\",\"posts_num\":" + s.perPage + ",\"columns\":3,"
                    + "\"columns_tablet\":2,\"columns_mobile\":1,\"is_archive_template\":\"yes\",\"post_status\":[\"publish\"],"
                    + "\"use_load_more\":\"yes\",\"load_more_id\":\"\",\"load_more_type\":\"click\",\"is_masonry\":false,"
                    + "\"not_found_message\":\"No data was found\",\"custom_post_types\":[],\"_element_id\":\"\"}}";
            String main = "<div data-elementor-type=\"archive\" class=\"elementor elementor-88\">\n"
                    + "<h1 class=\"elementor-heading-title\">Job Vacancies</h1>\n"
                    + "<div class=\"elementor-element elementor-element-" + OJ_ELEMENT + " elementor-widget elementor-widget-jet-listing-grid\" data-id=\""
                    + OJ_ELEMENT + "\" data-element_type=\"widget\" data-widget_type=\"jet-listing-grid.default\">\n"
                    + "<div class=\"elementor-widget-container\"><div class=\"jet-listing-grid jet-listing\">\n"
                    + "<div class=\"jet-listing-grid__items grid-col-desk-3 grid-col-tablet-2 grid-col-mobile-1 jet-listing-grid--" + OJ_LISTING
                    + "\" data-queried-id=\"" + OJ_QUERIED + "\" data-nav='" + escSingle(nav) + "' data-page=\"1\" data-pages=\"" + pages
                    + "\" data-listing-source=\"posts\" data-listing-id=\"" + OJ_LISTING + "\" data-query-id=\"\">\n" + items + "</div>\n"
                    + (all.isEmpty() ? "<div class=\"jet-listing-not-found\">No data was found</div>\n" : "")
                    + "<div class=\"jet-listing-grid__loadmore-button-container\"><button class=\"jet-listing-grid__loadmore-button\">Load more</button></div>\n"
                    + "</div></div></div>\n</div>";
            return Res.html(page("Job Vacancies Archives - Online Job MW", "", main));
        }
        Matcher m = Pattern.compile("/vacancies/([^/]+)/?").matcher(r.path());
        if (!m.matches()) return null;
        Ad a = find(s, JobSites::slugId, m.group(1));
        if (a == null) return null;
        // Facet order: title, type, company, location, posted, deadline (if any), body.
        StringBuilder b = new StringBuilder("<div data-elementor-type=\"single-post\" class=\"elementor elementor-2201\">\n");
        b.append(facet("<h1>" + esc(a.title()) + "</h1>")).append(facet(esc(a.type()))).append(facet(esc(a.company())))
                .append(facet(esc(a.location()))).append(facet("Posted: " + longDate(-a.posted())));
        if (a.closes() != null) b.append(facet("Deadline: " + longDate(a.closes())));
        b.append(facet(description(s, a))).append("</div>");
        return Res.html(page(esc(a.title()) + " - Online Job MW", "", b.toString()));
    }

    /** The JetEngine load-more handler: checks the grid state the parser echoes, then answers one page of items. */
    private Res onlinejobmwMore(Site s, Req r) {
        String[][] want = {{"action", "jet_engine_ajax"}, {"handler", "listing_load_more"},
                {"page_settings[element_id]", OJ_ELEMENT}, {"page_settings[queried_id]", OJ_QUERIED},
                {"widget_settings[lisitng_id]", OJ_LISTING}, {"query[post_type]", "vacancies"},
                {"query[tax_query][0][terms][]", "job_vacancies"}, {"query[post_status][]", "publish"}, {"query[meta_key]", ""}};
        for (String[] kv : want) {
            if (!kv[1].equals(r.get(kv[0]))) {
                return new Res(400, "application/json; charset=utf-8",
                        "{\"success\":false,\"data\":{\"message\":" + q("bad or missing " + kv[0]) + "}}");
            }
        }
        int page = r.num("page_settings[page]", -1), perPage = r.num("query[posts_per_page]", -1);
        if (page < 1 || perPage < 1) return new Res(400, "application/json; charset=utf-8", "{\"success\":false,\"data\":{\"message\":\"bad page\"}}");
        StringBuilder items = new StringBuilder();
        for (Ad a : slice(s.listed(), (page - 1) * perPage, perPage)) items.append(onlinejobmwItem(s, a)).append('\n');
        return Res.json("{\"success\":true,\"data\":{\"html\":" + q(items.toString()) + ",\"fragments\":[]}}");
    }

    private String onlinejobmwItem(Site s, Ad a) {
        String url = s.url("/vacancies/" + slugId(a) + "/");
        // Even ids carry the whole-item link as data-url; odd ids only have the title link.
        String open = a.id() % 2 == 0 ? "<div class=\"jet-engine-listing-overlay-wrap\" data-url=\"" + url + "\">" : "<div class=\"jet-listing-item-wrap\">";
        String logo = a.logo() == null ? "" : "<div class=\"elementor-widget-image\"><img src=\"" + esc(s.logo(a)) + "\" alt=\"\"></div>";
        return "<div class=\"jet-listing-grid__item jet-listing-dynamic-post-" + a.id() + "\" data-post-id=\"" + a.id() + "\">"
                + "<div data-elementor-type=\"jet-listing-items\" data-elementor-id=\"" + OJ_LISTING + "\" class=\"elementor elementor-" + OJ_LISTING + "\">"
                + open + logo + facet("<a href=\"" + url + "\">" + esc(a.title()) + "</a>") + facet(esc(a.company()))
                + "<ul class=\"elementor-icon-list-items\"><li class=\"elementor-icon-list-item\"><span class=\"elementor-icon-list-icon\">"
                + "<i class=\"fas fa-map-marker-alt\"></i></span><span class=\"elementor-icon-list-text\">" + esc(a.location()) + "</span></li></ul>"
                + "<h4 class=\"elementor-heading-title\">Type: " + esc(a.type()) + "</h4>"
                + (a.category() == null ? "" : "<div class=\"jet-listing-dynamic-terms\"><a href=\"" + s.url("/job-category/" + slug(a.category()) + "/")
                        + "\" class=\"jet-listing-dynamic-terms__link\">" + esc(a.category()) + "</a></div>")
                + facet(postedAgo(a.posted(), "Posted ")) + "</div></div></div>";
    }

    private static String facet(String html) {
        return "<div class=\"jet-listing-dynamic-field display-inline\"><div class=\"jet-listing-dynamic-field__inline-wrap\">"
                + "<div class=\"jet-listing-dynamic-field__content\">" + html + "</div></div></div>\n";
    }

    // ---------------------------------------------------------------- shared content

    /** The advert body: a flyer image alone, or intro, duties, requirements and how to apply. */
    private String description(Site s, Ad a) {
        if (a.flyer() != null) return "<p><img src=\"" + esc(s.flyer(a)) + "\" alt=\"" + esc(a.title()) + "\"></p>";
        JSONObject f = a.category() != null && fields.has(a.category()) ? fields.optJSONObject(a.category()) : null;
        StringBuilder b = new StringBuilder("<p>");
        b.append(switch (a.id() % 3) {
            case 0 -> esc(a.company()) + " invites applications from suitably qualified Malawians for the position of <strong>"
                    + esc(a.title()) + "</strong>, based in " + esc(a.location()) + ".";
            case 1 -> "We are looking for a motivated " + esc(a.title()) + " to join the " + esc(a.company()) + " team in " + esc(a.location()) + ".";
            default -> esc(a.company()) + " is recruiting. The " + esc(a.title()) + " (" + esc(a.type()).toLowerCase(Locale.ROOT)
                    + ") will be based in " + esc(a.location()) + ".";
        }).append("</p>\n");
        if (f != null) {
            list(b, "Key responsibilities", f.optJSONArray("duties"), a.id(), 3);
            list(b, "Requirements", f.optJSONArray("requirements"), a.id(), 3);
        }
        b.append("<h3>How to apply</h3>\n<p>");
        if (a.email() != null) {
            b.append("Send a cover letter, CV and copies of certificates to <a href=\"mailto:").append(esc(a.email())).append("\">")
                    .append(esc(a.email())).append("</a>");
        } else {
            b.append("Deliver a cover letter, CV and copies of certificates to the Human Resources Office, ").append(esc(a.company()))
                    .append(", ").append(esc(a.location()));
        }
        b.append(a.closes() == null ? "." : " not later than " + longDate(a.closes()) + ".")
                .append(" Only shortlisted candidates will be contacted.</p>");
        return b.toString();
    }

    private static void list(StringBuilder b, String heading, JSONArray items, int seed, int count) {
        b.append("<h3>").append(heading).append("</h3>\n<ul>");
        for (int i = 0; i < Math.min(count, items.length()); i++) {
            b.append("<li>").append(esc(items.optString((seed + i) % items.length()))).append("</li>");
        }
        b.append("</ul>\n");
    }

    /** A schema.org JobPosting. htmlNames: title and names HTML-escaped as WordPress writes them;
     *  arrays: employmentType and jobLocation as arrays; dateOnlyPosted: datePosted as a date, else a date-time. */
    private String jobPosting(Site s, Ad a, boolean htmlNames, boolean arrays, boolean dateOnlyPosted) {
        Function<String, String> name = v -> q(htmlNames ? esc(v) : v);
        String type = q(switch (String.valueOf(a.type())) {
            case "Part Time" -> "PART_TIME";
            case "Contract" -> "CONTRACTOR";
            case "Internship" -> "INTERN";
            case "Temporary" -> "TEMPORARY";
            default -> "FULL_TIME";
        });
        String place = "{\"@type\":\"Place\",\"address\":{\"@type\":\"PostalAddress\",\"addressLocality\":" + name.apply(a.location())
                + ",\"addressRegion\":" + q(region(a.location())) + ",\"addressCountry\":\"MW\"}}";
        String logo = a.logo() == null ? "" : ",\"logo\":" + q(s.logo(a));
        return "{\"@context\":\"https://schema.org/\",\"@type\":\"JobPosting\",\"title\":" + name.apply(a.title())
                + ",\"description\":" + q(description(s, a))
                + ",\"datePosted\":" + q(dateOnlyPosted ? day(-a.posted()) : dateTime(-a.posted()))
                + (a.closes() == null ? "" : ",\"validThrough\":" + q(day(a.closes())))
                + ",\"employmentType\":" + (arrays ? "[" + type + "]" : type)
                + ",\"hiringOrganization\":{\"@type\":\"Organization\",\"name\":" + name.apply(a.company()) + logo + "}"
                + ",\"jobLocation\":" + (arrays ? "[" + place + "]" : place) + "}";
    }

    private static String page(String title, String head, String main) {
        return "<!DOCTYPE html>\n<html lang=\"en\">\n<head>\n<meta charset=\"utf-8\">\n<title>" + title + "</title>\n" + head
                + "\n</head>\n<body>\n<main>\n" + main + "\n</main>\n<footer><p>&copy; " + LocalDate.now().getYear() + "</p></footer>\n</body>\n</html>\n";
    }

    // ---------------------------------------------------------------- dates, relative to the day served

    private static final DateTimeFormatter LONG = DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.ENGLISH);

    private static LocalDate date(int offsetDays) {
        return LocalDate.now().plusDays(offsetDays);
    }

    /** ISO date, e.g. 2026-03-12. */
    private static String day(int offsetDays) {
        return date(offsetDays).toString();
    }

    /** Start of that day in the local zone, e.g. 2026-03-12T00:00:00+02:00. */
    private static String dateTime(int offsetDays) {
        return date(offsetDays).atStartOfDay(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx"));
    }

    /** e.g. 12 March 2026. */
    private static String longDate(int offsetDays) {
        return date(offsetDays).format(LONG);
    }

    /** "12 Mar", with the year only when it is not this year. */
    private static String dayMonth(int offsetDays) {
        LocalDate d = date(offsetDays);
        return d.format(DateTimeFormatter.ofPattern(d.getYear() == LocalDate.now().getYear() ? "d MMM" : "d MMM yyyy", Locale.ENGLISH));
    }

    /** "Posted today", "Posted 3 days ago", "2 weeks ago", else "Posted on 12 January 2026". */
    private static String postedAgo(int days, String prefix) {
        if (days == 0) return prefix + "today";
        if (days == 1) return prefix + "yesterday";
        if (days < 14) return prefix + days + " days ago";
        if (days % 7 == 0 && days <= 35) return prefix + (days / 7) + " weeks ago";
        return prefix + "on " + longDate(-days);
    }

    // ---------------------------------------------------------------- text helpers

    private static String region(String town) {
        if (town == null) return "";
        return switch (town) {
            case "Mzuzu", "Karonga", "Rumphi", "Nkhata Bay", "Chitipa" -> "Northern Region";
            case "Lilongwe", "Kasungu", "Salima", "Dedza", "Nkhotakota", "Dowa", "Ntchisi", "Mchinji" -> "Central Region";
            default -> "Southern Region";
        };
    }

    /** URL slug of an advert: title words and id, e.g. accounts-assistant-8803. */
    private static String slugId(Ad a) {
        return slug(a.title()) + "-" + a.id();
    }

    private static String slug(String s) {
        return String.valueOf(s).toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
    }

    private static String esc(String s) {
        if (s == null) return "";
        StringBuilder b = new StringBuilder(s.length() + 16);
        for (char c : s.toCharArray()) {
            switch (c) {
                case '&' -> b.append("&amp;");
                case '<' -> b.append("&lt;");
                case '>' -> b.append("&gt;");
                case '"' -> b.append("&quot;");
                case '\'' -> b.append("&#39;");
                default -> b.append(c);
            }
        }
        return b.toString();
    }

    /** For a single-quoted attribute holding JSON (JetEngine's data-nav). */
    private static String escSingle(String s) {
        return s.replace("&", "&amp;").replace("'", "&#39;").replace("<", "&lt;");
    }

    /** A JSON string literal; "</" comes out as "<\/", so it is safe inside a script element. */
    private static String q(String s) {
        return JSONObject.quote(s == null ? "" : s);
    }
}
