/*
 * Answers a mobile client's directory, file and group-app requests over local HTTP from one XML
 * document held in memory. Each handler reads form or query fields, then takes this object's lock
 * for the whole read-and-change step, so requests never interleave on the document, the code map
 * or the id counter. XML API requests are sent to a method by their root element. Replies are
 * built as strings with tag, wrap and xml, and any {server} in the data is rewritten to this
 * server's address. Clients must first get a code (directoryAuthRequest) and trade it for a token
 * (directoryAuthVerify); later calls must carry contactId and token. Group app calls must carry a
 * viewer hash signed in the last hour.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Stand-in for the directory server, on the JDK's HTTP server: the XML API (/api/ClientRequest/,
 * field "xml", dispatched on the request's root element), the status probe (/site/status, JSON)
 * and the group applications' viewer urls (/app/{applicationId}), which it hands out pointing at
 * itself. Its state (accounts, contacts, groups with members and apps, favourites, features,
 * channels, statuses, items, comments) is loaded from a data file (stubs/server/directory.xml)
 * and changed by the requests; nothing is written back. Sign-up codes are printed on stdout.
 *
 * Start: java stubs/server/java/stubserver/DirectoryServer.java [port] [data file]
 */
public class DirectoryServer {

    /**
     * Lifetime of a viewer signature, 3,600,000 ms. It sets the expiration times handed out, and
     * appRequest rejects any timestamp older than this.
     */
    private static final long HASH_LIFETIME_MS = 60 * 60 * 1000L;

    /**
     * The one live state. The handlers read and change it only inside synchronized (this), and
     * serialize parts of it with xml(), which drops attributes, so the bookkeeping held in
     * attributes (token, channels, liked_by, updated, hide_*) never shows in replies.
     */
    private final Document data;
    private final HttpServer http;
    /**
     * Pending sign-up codes keyed by key(emailOrPhone). A new auth request replaces the code for
     * that key, and a successful verify removes it.
     */
    private final Map<String, String> codes = new HashMap<>();
    /** Files stored through the file-picker service's upload client, by handle. */
    private final Map<String, byte[]> files = new HashMap<>();
    /**
     * Used for sign-up codes, tokens and file handles.
     */
    private final SecureRandom random = new SecureRandom();
    /**
     * Mixed into every viewer hash and picked anew at each start, so signatures handed out by an
     * earlier run fail the hash check.
     */
    private final String secret = Long.toHexString(new SecureRandom().nextLong());
    /**
     * One counter for every new id (favourites, member rows and their gmid and syncRefNum, feed
     * items), so ids never repeat across kinds within a run.
     */
    private long nextId = 100000;

    public static void main(String[] args) throws Exception {
        // Port 8080 and a data file path relative to the working directory, unless given as
        // arguments.
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String file = args.length > 1 ? args[1] : "stubs/server/directory.xml";
        DirectoryServer server = start(port, new File(file));
        // The URL is read back from the bound socket, so with port 0 it shows the port the system
        // actually picked.
        System.out.println("Directory stand-in at " + server.baseUrl()
                + " (point the app at it with -Dcheetah.server=" + server.baseUrl() + ")");
    }

    /** Starts on 127.0.0.1; port 0 takes a free port. */
    public static DirectoryServer start(int port, File dataFile) throws Exception {
        return new DirectoryServer(port, dataFile);
    }

    private DirectoryServer(int port, File dataFile) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setIgnoringComments(true);
        // {now+1h}, {now-1h} in the data: that many hours from the start, in UTC.
        long start = System.currentTimeMillis();
        // Placeholders are replaced in the raw text before parsing, so they work in text and in
        // attributes alike. If the server starts at 12:00:00 UTC, "{now-1h}" becomes the same
        // day's "11:00:00" in the yyyy-MM-dd HH:mm:ss form of format(). A placeholder with no
        // signed hour count, such as "{now}", is left as it is.
        String xml = Pattern.compile("\\{now([+-]\\d+)h}").matcher(Files.readString(dataFile.toPath()))
                .replaceAll(m -> format(new Date(start + Long.parseLong(m.group(1)) * 3600_000L)));
        data = f.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
        // Drops the file's indentation between elements, so xml() and text() of container elements
        // give no stray whitespace.
        stripBlankText(data.getDocumentElement());
        // Bound to the loopback address only. A backlog of 0 leaves the queue length to the
        // system.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/api/ClientRequest", this::api);
        http.createContext("/site/status", this::status);
        http.createContext("/app/", this::app);
        http.createContext("/filestack/", this::filestack);
        // HttpServer picks the context with the longest matching path prefix, so this catch-all
        // gets only paths no other context claims, and filestack serves them by their last
        // segment.
        http.createContext("/", this::filestack);
        http.start();
    }

    public String baseUrl() {
        // Uses the bound port, so this stays correct when 0 was asked for.
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        // A delay of 0 closes the listener without waiting for open exchanges.
        http.stop(0);
    }

    /** The last sign-up code issued for an e-mail or phone, as printed. */
    public synchronized String codeFor(String emailOrPhone) {
        return codes.get(key(emailOrPhone));
    }

    public synchronized void setMaintenance(boolean on, String message) {
        // Needs a status element under the root of the data. The two attributes are what
        // /site/status reports, and a null message is stored as empty.
        Element s = first(data.getDocumentElement(), "status");
        s.setAttribute("maintenance", String.valueOf(on));
        s.setAttribute("message", message == null ? "" : message);
    }

    /** The live state, for callers that change it the way other users would (lock on this). */
    public Document data() {
        // The same document the handlers use, not a copy, so whatever a caller changes shows in
        // the next reply.
        return data;
    }

    // ---------------------------------------------------------------------------------------
    // HTTP

    private void status(HttpExchange ex) throws IOException {
        String body;
        synchronized (this) {
            Element s = first(data.getDocumentElement(), "status");
            // maintenance is true only when the attribute is exactly "true". Backslashes are
            // doubled before quotes are escaped: in the other order the backslash added before
            // each quote would be doubled too. For example, a"b becomes a\"b.
            body = "{\"maintenance\":" + "true".equals(s.getAttribute("maintenance"))
                    + ",\"message\":\"" + s.getAttribute("message").replace("\\", "\\\\").replace("\"", "\\\"") + "\"}";
        }
        reply(ex, "application/json", body);
    }

    /**
     * POST /filestack/store keeps the body and answers its handle; GET /filestack/{handle} serves it,
     * and so does GET /{handle} (the file service's CDN link moved here by the app's server setting).
     */
    private void filestack(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        // Only the last path segment counts, so "/filestack/store" and a bare "/store" both store,
        // and any other last segment is taken as a handle.
        String name = path.substring(path.lastIndexOf('/') + 1);
        if ("store".equals(name)) {
            byte[] body = ex.getRequestBody().readAllBytes();
            // Masking with Long.MAX_VALUE clears the sign bit, so the base-36 handle has no
            // leading minus and is at most 13 characters long.
            String handle = Long.toString(random.nextLong() & Long.MAX_VALUE, 36);
            // The body is read before locking, so a slow upload does not hold up other requests.
            // Only the map access is locked.
            synchronized (this) {
                files.put(handle, body);
            }
            reply(ex, "application/json", "{\"handle\":\"" + handle + "\"}");
            return;
        }
        byte[] body;
        synchronized (this) {
            body = files.get(name);
        }
        if (body == null) {
            // An unknown handle gets 404 with no body (length -1), and the exchange is closed here
            // because no body stream was opened.
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private void api(HttpExchange ex) throws IOException {
        String out;
        try {
            // Fields come from both the query and the POST body.
            Map<String, String> params = params(ex);
            String xml = params.get("xml");
            if (xml == null) {
                out = response("response", false, "Missing xml field", "");
            } else {
                // Parsing happens outside the lock. Dispatching happens inside it, so each request
                // sees and changes the document as one step.
                Element req = parse(xml);
                synchronized (this) {
                    out = dispatch(req);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including bad XML or a non-numeric id, still goes out as HTTP 200 with
            // validRequest false and the exception text in the message.
            out = response("response", false, "Server error: " + e, "");
        }
        reply(ex, "text/xml; charset=utf-8", out.replace("{server}", baseUrl()));
    }

    private void app(HttpExchange ex) throws IOException {
        String out;
        try {
            Map<String, String> params = params(ex);
            // Everything after "/app/" is the application id, including any further slashes.
            String id = ex.getRequestURI().getPath().substring("/app/".length());
            // The hash check, the member lookup and the item changes all run under the lock, like
            // API requests.
            synchronized (this) {
                out = appRequest(id, params);
            }
        } catch (Exception e) {
            e.printStackTrace();
            out = "<response><success>false</success><validRequest>false</validRequest><message>Server error</message></response>";
        }
        reply(ex, "text/xml; charset=utf-8", out.replace("{server}", baseUrl()));
    }

    private static void reply(HttpExchange ex, String type, String body) throws IOException {
        // The declared length is the UTF-8 byte count, not the character count, so non-ASCII text
        // is not cut short.
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        // Every reply made here is status 200; failures are told in the body.
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> map = new HashMap<>();
        addParams(map, ex.getRequestURI().getRawQuery());
        // The body is read as form fields whatever its content type. Since body pairs are put
        // after query pairs, a body field overrides a query field of the same name.
        if ("POST".equalsIgnoreCase(ex.getRequestMethod())) {
            try (InputStream is = ex.getRequestBody()) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                is.transferTo(bos);
                addParams(map, bos.toString(StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static void addParams(Map<String, String> map, String raw) {
        // A pair without "=" becomes a key with an empty value. When a key repeats, its last value
        // wins, and URLDecoder turns "+" into a space.
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    // ---------------------------------------------------------------------------------------
    // Directory API

    private String dispatch(Element req) throws Exception {
        // The two sign-up steps run before the token check, since a client has no token yet. Every
        // other root must pass authenticate first.
        String root = req.getTagName();
        switch (root) {
            case "directoryAuthRequest": return authRequest(req);
            case "directoryAuthVerify": return authVerify(req);
            default: break;
        }
        Element account = authenticate(req);
        // The 7 is the length of "Request": "directoryGroupListRequest" gives
        // "directoryGroupListResponse", while "loginVerify" gives "loginVerifyResponse". Several
        // branches below name their root themselves, such as directoryAnonymousResponse for
        // joining a group.
        String responseRoot = root.endsWith("Request") ? root.substring(0, root.length() - 7) + "Response" : root + "Response";
        if (account == null) {
            return response(responseRoot, false, "Invalid token", "");
        }
        // The account's contactId attribute must be numeric. If it is not, the exception ends up
        // as a server error reply in api.
        long me = Long.parseLong(account.getAttribute("contactId"));
        switch (root) {
            case "loginVerify":
                // Login gives the current token, the profile, and groups in the limited form (no
                // members).
                return response("loginVerifyResponse", true, "OK", tag("token", account.getAttribute("token"))
                        + profile(me) + wrap("groups", groups(me, false, true)));
            case "directoryGroupListRequest":
                // skip_apps is matched case-insensitively, and any value other than "true" keeps
                // the applications.
                return response(responseRoot, true, "OK", wrap("groups", groups(me, "True".equalsIgnoreCase(text(req, "skip_apps")), false)));
            case "directoryContactListRequest": return contactList(me);
            case "directoryFavoritesRequest": return favorites(me);
            case "directoryFeaturesRequest":
                // With no features the reply is invalid. With no group statuses, list gets null
                // and the reply is a valid empty list instead.
                return list("directoryFeaturesResponse", "features", "No features found", inMyGroups(me, "features", "gid"));
            case "channelsSubscription": return channels(req, account, me);
            case "directoryAttributeTypeRequest": return attributeTypes(req, me);
            case "directoryGetGroupStatuses":
                return list("directoryGetGroupStatusesResponse", "groupStatuses", null, inMyGroups(me, "groupStatuses", "groupId"));
            case "directoryFindNewGroups": return newGroups(me);
            case "directoryJoinNewGroup": return joinGroup(req, account, me);
            case "directoryProfileRequest": return profileRequest(req, account, me);
            case "directoryChangesRequest": return changes(req, me);
            case "directoryContactsOnDemandRequest": return contactsOnDemand(req);
            case "directoryModifyFavoriteRequest": return modifyFavorite(req, me);
            case "directoryApplicationHashRequest": return applicationHash(req);
            case "AppsHashRequest": return appsHash(req);
            case "notificationToken": return notificationToken(req, account);
            default: return response(responseRoot, false, "Unknown request " + root, "");
        }
    }

    /** Contact auth directly under the root, or the auth block's user. */
    private Element authenticate(Element req) {
        // first returns null for a null parent, so a request with no auth block falls back to
        // contactId and token placed directly under the root.
        Element user = first(first(req, "auth"), "user");
        Element holder = user != null ? user : req;
        String cid = text(holder, "contactId");
        String token = text(holder, "token");
        for (Element a : children(first(data.getDocumentElement(), "accounts"), "account")) {
            // Both must match. An account whose token attribute is empty never matches, so an
            // account that has not been verified cannot be used even by sending an empty token.
            if (a.getAttribute("contactId").equals(cid) && !a.getAttribute("token").isEmpty()
                    && a.getAttribute("token").equals(token)) {
                return a;
            }
        }
        return null;
    }

    private String authRequest(Element req) {
        String who = who(req);
        List<Element> accounts = accountsOf(who);
        if (accounts.isEmpty()) {
            // The message depends on which field the request carried, not on which kind of match
            // failed.
            return response("directoryAuthResponse", false,
                    text(req, "email") != null ? "Unknown email address" : "Unknown phone number", "");
        }
        // Six digits, zero-padded: a draw of 4217 becomes "004217". A code is issued only when at
        // least one account matches.
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(key(who), code);
        System.out.println("[directory stand-in] sign-up code for " + key(who) + ": " + code);
        return response("directoryAuthResponse", true, "A code was sent to " + key(who), "");
    }

    private String authVerify(Element req) throws Exception {
        String who = who(req);
        String code = codes.get(key(who));
        // The code must equal authToken exactly. A wrong code leaves the pending code in place, so
        // the user can retry.
        if (code == null || !code.equals(text(req, "authToken"))) {
            return response("directoryAuthVerifyResponse", false, "Wrong activation code", "");
        }
        List<Element> accounts = accountsOf(who);
        String chosen = text(req, "contactId");
        // When several accounts share the e-mail or phone and no contactId was chosen (missing,
        // empty, or the literal "null"), the reply lists them, still valid. The code is kept so
        // that a second verify with a contactId can finish.
        if (accounts.size() > 1 && (chosen == null || chosen.isEmpty() || "null".equals(chosen))) {
            StringBuilder sb = new StringBuilder();
            for (Element a : accounts) {
                Element c = contact(Long.parseLong(a.getAttribute("contactId")));
                sb.append("<account>").append(tag("contactId", a.getAttribute("contactId")));
                for (String f : new String[]{"type", "title", "preferredName", "firstName", "middleName", "lastName", "suffix", "photoId"}) {
                    sb.append(tag(f, text(c, f)));
                }
                sb.append(tag("name", text(c, "preferredName"))).append("</account>");
            }
            return response("directoryAuthVerifyResponse", true, "Choose an account", wrap("accounts", sb.toString()));
        }
        Element account = null;
        for (Element a : accounts) {
            // With a single account it is taken whatever contactId says. With several, only the
            // one whose contactId equals the chosen one is taken.
            if (accounts.size() == 1 || a.getAttribute("contactId").equals(chosen)) account = a;
        }
        if (account == null) {
            return response("directoryAuthVerifyResponse", false, "Unknown contact", "");
        }
        // The code is removed only on success, so one code yields one token.
        codes.remove(key(who));
        // Each verify replaces the account's token, so any token given out earlier for it stops
        // matching. Long.toHexString drops leading zeros, so the token can be shorter than 32
        // characters.
        account.setAttribute("token", Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong()));
        long me = Long.parseLong(account.getAttribute("contactId"));
        // contactId and token come last: the app keeps the last value of a tag seen anywhere in the
        // reply. The groups come in the limited form, without members.
        return response("directoryAuthVerifyResponse", true, "OK", profile(me) + wrap("groups", groups(me, false, true))
                + tag("contactId", String.valueOf(me)) + tag("token", account.getAttribute("token")) + tag("expired", "false"));
    }

    private String who(Element req) {
        String email = text(req, "email");
        // When a request has both, the e-mail wins.
        return email != null ? email : text(req, "phone");
    }

    /** The sign-up text without the app's markers (##DC, ##STG, ##000), lowercased. */
    private static String key(String who) {
        if (who == null) return "";
        int marker = who.indexOf("##");
        return (marker >= 0 ? who.substring(0, marker) : who).trim().toLowerCase();
    }

    private List<Element> accountsOf(String who) {
        List<Element> res = new ArrayList<>();
        String k = key(who);
        // Phone numbers are compared by digits only.
        String digits = k.replaceAll("[^0-9]", "");
        for (Element a : children(first(data.getDocumentElement(), "accounts"), "account")) {
            boolean byMail = !k.isEmpty() && k.equalsIgnoreCase(a.getAttribute("email"));
            // A phone match is tried only when the key has no "@" and has digits. So "+1 (202)
            // 000-0000" and an account phone of "12020000000" match, while an e-mail key never
            // matches by phone.
            boolean byPhone = !digits.isEmpty() && k.indexOf('@') < 0
                    && digits.equals(a.getAttribute("phone").replaceAll("[^0-9]", ""));
            if (byMail || byPhone) res.add(a);
        }
        return res;
    }

    private String contactList(long me) {
        StringBuilder sb = new StringBuilder();
        // Includes the caller, who is a member of their own groups, so their own contact row is
        // listed too.
        Set<Long> ids = contactsSharingGroups(me);
        for (Element c : children(first(data.getDocumentElement(), "contacts"), "c")) {
            if (ids.contains(Long.parseLong(text(c, "id")))) sb.append(xml(c));
        }
        // An empty result is an invalid reply, not an empty list.
        if (sb.length() == 0) return response("directoryContactListResponse", false, "No contacts found", "");
        return response("directoryContactListResponse", true, "OK", wrap("contacts", sb.toString()));
    }

    private String favorites(long me) {
        StringBuilder sb = new StringBuilder();
        for (Element f : children(first(data.getDocumentElement(), "favorites"), "fav")) {
            // Favourite rows are kept for all users in one section and selected by their cid.
            if (Objects.equals(text(f, "cid"), String.valueOf(me))) sb.append(xml(f));
        }
        if (sb.length() == 0) return response("directoryFavoritesResponse", false, "No favorites found", "");
        return response("directoryFavoritesResponse", true, "OK", wrap("favorites", sb.toString()));
    }

    private String channels(Element req, Element account, long me) {
        Element wanted = first(req, "channels");
        Set<String> subscribed = new LinkedHashSet<>();
        // A channels element replaces the stored list, even when it is empty. An empty list is
        // stored as "", which still counts as stored, so every channel is then reported as
        // removed.
        if (wanted != null) {
            for (Element ch : children(wanted, "channel")) subscribed.add(ch.getTextContent().trim());
            account.setAttribute("channels", String.join(",", subscribed));
        } else if (account.hasAttribute("channels")) {
            for (String s : account.getAttribute("channels").split(",")) if (!s.isEmpty()) subscribed.add(s);
        }
        StringBuilder sb = new StringBuilder();
        for (Element ch : inMyGroups(me, "channels", "gid")) {
            String name = text(ch, "name");
            // Until the account has stored a choice, the removed flag comes from the data file.
            // After that, a channel counts as removed when its name is not in the stored list.
            boolean removed = account.hasAttribute("channels") ? !subscribed.contains(name) : "1".equals(text(ch, "removed"));
            sb.append("<channel>").append(tag("name", name)).append(tag("gid", text(ch, "gid")))
                    .append(tag("removed", removed ? "1" : "0")).append("</channel>");
        }
        if (sb.length() == 0) return response("channelsSubscriptionResponse", false, "No channels found", "");
        return response("channelsSubscriptionResponse", true, "OK", wrap("channels", sb.toString()));
    }

    private String attributeTypes(Element req, long me) {
        // An optional groupId narrows the reply to that group. A groupId the caller is not a
        // member of gives an empty list that is still valid.
        String only = text(req, "groupId");
        StringBuilder sb = new StringBuilder();
        for (Element g : myGroups(me)) {
            String gid = text(g, "groupId");
            if (only != null && !only.isEmpty() && !only.equals(gid)) continue;
            for (Element t : children(first(g, "attributeTypes"), "attributeType")) {
                // Each type is copied with its group's id put in front, since types are nested per
                // group in the data but the reply is flat.
                sb.append("<attributeType>").append(tag("groupId", gid));
                for (Element f : children(t, null)) sb.append(xml(f));
                sb.append("</attributeType>");
            }
        }
        return response("directoryAttributeTypeResponse", true, "OK", wrap("attributeTypes", sb.toString()));
    }

    private String newGroups(long me) {
        StringBuilder sb = new StringBuilder();
        for (Element g : children(first(data.getDocumentElement(), "newGroups"), "group")) {
            // Offers are addressed to one contact each. Unlike most replies, they come back
            // without a wrapping element.
            if (Objects.equals(text(g, "contactId"), String.valueOf(me))) sb.append(xml(g));
        }
        return response("directoryFindNewGroupsResponse", true, "OK", sb.toString());
    }

    private String joinGroup(Element req, Element account, long me) {
        String gid = text(req, "groupId");
        Element group = group(gid);
        Element offer = null;
        for (Element g : children(first(data.getDocumentElement(), "newGroups"), "group")) {
            // Joining needs both the group and an offer of it made to this caller. The offer is
            // removed below, so it can be used only once.
            if (Objects.equals(text(g, "groupId"), gid) && Objects.equals(text(g, "contactId"), String.valueOf(me))) offer = g;
        }
        if (group == null || offer == null) return response("directoryAnonymousResponse", false, "Group not found", "");
        offer.getParentNode().removeChild(offer);
        // The new row's syncRefNum takes one id here and member takes the next for its gmid.
        // markUpdated makes the row show in the changes feed.
        Element gm = member(group, gid, me, String.valueOf(nextId++));
        markUpdated(gm);
        return response("directoryAnonymousResponse", true, "Joined", tag("token", account.getAttribute("token")));
    }

    private String profileRequest(Element req, Element account, long me) {
        for (Element s : children(req, "settings")) {
            Element hide = first(s, "hide");
            if (hide == null) continue;
            // Each child of settings/hide is stored on the account as a hide_<tag> attribute, in
            // the case the client sent.
            for (Element h : children(hide, null)) account.setAttribute("hide_" + h.getTagName(), h.getTextContent().trim());
        }
        StringBuilder hide = new StringBuilder("<hide>");
        for (String f : new String[]{"address", "cell_phone", "work_phone", "home_phone", "email", "name", "all"}) {
            // The reply always lists these seven fields, and any field never set reads "false".
            hide.append(tag(f, account.hasAttribute("hide_" + f) ? account.getAttribute("hide_" + f) : "false"));
        }
        hide.append("</hide>");
        return response("directoryProfileResponse", true, "OK", profile(me) + hide);
    }

    /** Contacts, groups and members changed after lastUpdated (yyyy-MM-dd HH:mm:ss, UTC). */
    private String changes(Element req, long me) {
        // When lastUpdated is missing, empty or "null", after() lets everything through, so the
        // reply is a full dump of the caller's contacts, groups and members.
        String since = text(req, "lastUpdated");
        StringBuilder contacts = new StringBuilder();
        Set<Long> ids = contactsSharingGroups(me);
        for (Element c : children(first(data.getDocumentElement(), "contacts"), "c")) {
            if (ids.contains(Long.parseLong(text(c, "id"))) && after(c, since)) contacts.append(xml(c));
        }
        StringBuilder groups = new StringBuilder();
        StringBuilder added = new StringBuilder();
        StringBuilder deleted = new StringBuilder();
        for (Element g : myGroups(me)) {
            // Changed groups go out in the full shape, with members and applications, signed for
            // the caller.
            if (after(g, since)) groups.append(groupXml(g, me, false, false));
            for (Element gm : children(first(g, "members"), "gm")) if (after(gm, since)) added.append(xml(gm));
            for (Element gm : children(first(g, "deletedMembers"), "gm")) if (after(gm, since)) deleted.append(xml(gm));
        }
        StringBuilder deletedGroups = new StringBuilder();
        // Deleted groups are read from one list under the root for all users, not filtered by the
        // caller's groups.
        for (Element d : children(first(data.getDocumentElement(), "deletedGroups"), "groupId")) {
            if (after(d, since)) deletedGroups.append(xml(d));
        }
        String body = wrap("changedContacts", contacts.toString())
                + "<changedGroups>" + wrap("addedGroups", groups.toString()) + wrap("deletedGroups", deletedGroups.toString()) + "</changedGroups>"
                + "<changedGroupMembers>" + wrap("addedMembers", added.toString()) + wrap("deletedMembers", deleted.toString()) + "</changedGroupMembers>";
        // The reply is valid even with no changes; only the message tells the two cases apart.
        boolean any = contacts.length() + groups.length() + added.length() + deleted.length() + deletedGroups.length() > 0;
        return response("directoryChangesResponse", true, any ? "Changes found" : "No changes found", body);
    }

    private String contactsOnDemand(Element req) {
        StringBuilder sb = new StringBuilder();
        for (Element g : children(first(req, "request"), "group")) {
            String gid = text(g, "gid");
            Element group = group(gid);
            if (group == null) continue;
            // ext_cids is a comma list matched against the members' syncRefNum in that group. When
            // the field is missing, String.valueOf gives the text "null", which matches only a
            // syncRefNum of "null".
            for (String ext : String.valueOf(text(g, "ext_cids")).split(",")) {
                for (Element gm : children(first(group, "members"), "gm")) {
                    if (!ext.trim().equals(text(gm, "syncRefNum"))) continue;
                    Element c = contact(Long.parseLong(text(gm, "cid")));
                    if (c == null) continue;
                    sb.append("<contact>").append(tag("contactId", text(c, "id"))).append(tag("ext_cid", ext.trim()));
                    for (String f : new String[]{"preferredName", "firstName", "middleName", "lastName", "title"}) sb.append(tag(f, text(c, f)));
                    // photoUrl is the url of the contact's first photo, and empty when there is
                    // none.
                    sb.append(tag("photoUrl", text(first(first(c, "photos"), "photo"), "url")));
                    sb.append("<group>").append(tag("gid", gid)).append("</group></contact>");
                }
            }
        }
        return response("directoryContactsOnDemandResponse", true, "OK", wrap("contacts", sb.toString()));
    }

    private String modifyFavorite(Element req, long me) {
        String action = text(req, "action");
        Element favs = first(data.getDocumentElement(), "favorites");
        Element found = null;
        for (Element f : children(favs, "fav")) {
            if (!Objects.equals(text(f, "cid"), String.valueOf(me))) continue;
            // Only the caller's rows are searched. Add matches on the favourite's contact (fid),
            // while Delete and Change match on the favourite's own id. When several match, the
            // last one is used.
            if ("Add".equals(action) ? Objects.equals(text(f, "fid"), text(req, "favoriteContactId")) : Objects.equals(text(f, "id"), text(req, "favoriteId"))) found = f;
        }
        String id;
        boolean exists = found != null;
        if ("Add".equals(action)) {
            if (found == null) {
                // A new favourite gets a fresh id and empty default elements, since setDefaults
                // can fill only elements that already exist.
                found = add(favs, "fav");
                add(found, "id").setTextContent(String.valueOf(nextId++));
                add(found, "cid").setTextContent(String.valueOf(me));
                add(found, "fid").setTextContent(text(req, "favoriteContactId"));
                for (String f : new String[]{"defEmailAttrId", "defSmsAttrId", "defPhoneAttrId"}) add(found, f);
                setDefaults(found, req);
            }
            // Adding an existing favourite returns its id with exists true and leaves its defaults
            // as they were.
            id = text(found, "id");
        } else if ("Delete".equals(action)) {
            if (found != null) favs.removeChild(found);
            // Deleting a missing favourite still succeeds: it echoes the requested id with exists
            // false.
            id = text(req, "favoriteId");
        } else if ("Change".equals(action)) {
            if (found == null) return response("directoryModifyFavoriteResponse", false, "Favorite not found", "");
            setDefaults(found, req);
            id = text(found, "id");
        } else {
            return response("directoryModifyFavoriteResponse", false, "Unknown action", "");
        }
        return response("directoryModifyFavoriteResponse", true, "OK", tag("favoriteId", id) + tag("exists", String.valueOf(exists)));
    }

    private void setDefaults(Element fav, Element req) {
        String[][] map = {{"defEmailAttrId", "defaultEmailAttributeId"}, {"defSmsAttrId", "defaultSMSAttributeId"}, {"defPhoneAttrId", "defaultPhoneAttributeId"}};
        for (String[] m : map) {
            String v = text(req, m[1]);
            // Empty or "null" values keep the current default, so a client can change one default
            // without clearing the others.
            if (v != null && !v.isEmpty() && !"null".equals(v)) first(fav, m[0]).setTextContent(v);
        }
    }

    private String applicationHash(Element req) throws Exception {
        String appId = text(req, "applicationID");
        if (application(appId) == null) return response("directoryApplicationHashResponse", false, "Unknown application", "");
        // The timestamp is in seconds, while expiration() adds the one-hour lifetime in
        // milliseconds.
        String ts = String.valueOf(System.currentTimeMillis() / 1000);
        // The hash is signed for externalUserID, which /app/ later checks against its uid field.
        return response("directoryApplicationHashResponse", true, "OK", tag("result", "OK") + tag("timestamp", ts)
                + tag("hash", hash(appId, text(req, "externalUserID"), ts)) + tag("expirationtime", expiration(ts)));
    }

    private String appsHash(Element req) throws Exception {
        StringBuilder sb = new StringBuilder();
        // One timestamp for the whole batch. Items naming an unknown application are skipped
        // without error.
        String ts = String.valueOf(System.currentTimeMillis() / 1000);
        for (Element item : children(req, "item")) {
            String appId = text(item, "id");
            if (application(appId) == null) continue;
            sb.append("<app>").append(tag("id", appId)).append(tag("hash", hash(appId, text(item, "euid"), ts)))
                    .append(tag("timestamp", ts)).append(tag("exp", expiration(ts))).append("</app>");
        }
        return response("directoryApplicationHashResponse", true, "OK", wrap("apps", sb.toString()));
    }

    private String notificationToken(Element req, Element account) {
        // Any act other than "delete" stores ntoken as the account's push token.
        if ("delete".equals(text(req, "act"))) account.removeAttribute("pushToken");
        else account.setAttribute("pushToken", text(req, "ntoken"));
        return response("notificationTokenResponse", true, "OK", "");
    }

    // ---------------------------------------------------------------------------------------
    // Group applications (viewer urls)

    private String appRequest(String appId, Map<String, String> p) throws Exception {
        Element app = application(appId);
        if (app == null) return fail("Unknown application");
        String ts = p.get("timestamp");
        // Both timestamp and hash must be present before anything is computed.
        if (ts == null || p.get("hash") == null) return fail("Invalid hash");
        // An old signature is expired whatever its hash (the app then asks for a new one).
        if (System.currentTimeMillis() - parseLong(ts) * 1000 > HASH_LIFETIME_MS) return fail("Hash expired");
        // Recomputes the signature from the same inputs as groupXml, using uid as the user's
        // syncRefNum.
        if (!hash(appId, p.get("uid"), ts).equals(p.get("hash"))) return fail("Invalid hash");
        // An application sits at group/applications/application, so its grandparent is its group.
        Element group = (Element) app.getParentNode().getParentNode();
        Element gm = null;
        // The uid must belong to a member row of that same group. When several rows match, the
        // last one is used.
        for (Element m : children(first(group, "members"), "gm")) if (Objects.equals(text(m, "syncRefNum"), p.get("uid"))) gm = m;
        if (gm == null) return fail("Unknown user");
        long me = Long.parseLong(text(gm, "cid"));
        String type = text(app, "type");
        Element items = first(data.getDocumentElement(), "items");
        switch (type) {
            case "checkin":
            case "checkin_admin":
                // A check-in app performs a check-in only when action_type is present; otherwise
                // it lists its items, like the default case.
                if (p.containsKey("action_type")) return checkIn(group, p, me);
                return "<response><success>true</success>" + appItems(items, appId, me) + "</response>";
            case "comments": {
                StringBuilder sb = new StringBuilder("<response><validRequest>true</validRequest>");
                for (Element c : children(first(data.getDocumentElement(), "comments"), "comment")) {
                    // Comments are kept in one list and tied to their item by the item attribute.
                    if (c.getAttribute("item").equals(p.get("filebucket_item_id"))) sb.append(xml(c));
                }
                return sb.append(tag("filebucket_item_id", p.get("filebucket_item_id"))).append("</response>").toString();
            }
            case "upload": return upload(group, p, me);
            case "contact_update": {
                Element contact = parse(p.get("xml"));
                Element hide = first(first(contact, "privacy"), "hide");
                // The privacy settings are stored on the member row of this group, not on the
                // account as with directoryProfileRequest.
                for (Element h : children(hide, null)) gm.setAttribute("hide_" + h.getTagName(), h.getTextContent().trim());
                return "<response><validRequest>true</validRequest></response>";
            }
            case "profile_update":
                return vmsProfile(me);
            default:
                return "<response><success>true</success>" + appItems(items, appId, me) + "</response>";
        }
    }

    private static String fail(String message) {
        // The same text goes in both message and responseMessage.
        return "<response><success>false</success><validRequest>false</validRequest>" + tag("message", message)
                + tag("responseMessage", message) + "</response>";
    }

    /** The app's items; per-user flags (i_like, is_registered, is_checked_in/out) follow the user. */
    private String appItems(Element items, String appId, long me) {
        StringBuilder sb = new StringBuilder();
        for (Element item : children(items, "item")) {
            if (!item.getAttribute("app").equals(appId)) continue;
            // Items are cloned, so the per-user flags written here never change the stored item.
            Element copy = (Element) item.cloneNode(true);
            String mine = item.getAttribute("liked_by");
            Element like = first(copy, "filebucket_i_like");
            // liked_by and the *_by attributes are comma lists of contact ids. A flag is rewritten
            // only when the item carries that element.
            if (like != null) like.setTextContent(contains(mine, me) ? "1" : "0");
            for (String flag : new String[]{"is_checked_in", "is_checked_out"}) {
                Element f = first(copy, flag);
                if (f != null) f.setTextContent(contains(item.getAttribute(flag + "_by"), me) ? "yes" : "no");
            }
            sb.append(xml(copy));
        }
        return sb.toString();
    }

    /**
     * A check-in goes to the group's admin app; the session is found among the group's check-in apps. An admin's scan
     * (mode=scan) checks in the member whose user id was scanned. A session that needs a beacon refuses a check-in
     * without a code that says beacon=No. A parent is asked which accounts (theirs and their children's) to check in;
     * the chosen ones come back in account_list.
     */
    private String checkIn(Element group, Map<String, String> p, long me) {
        String action = p.get("action_type");
        // registration_id takes precedence over position_id.
        String id = p.containsKey("registration_id") ? p.get("registration_id") : p.get("position_id");
        Set<String> apps = new HashSet<>();
        for (Element a : children(first(group, "applications"), "application")) {
            // Any application whose type starts with "checkin" counts, so the session can belong
            // to another check-in app of the same group.
            if (text(a, "type").startsWith("checkin")) apps.add(text(a, "applicationId"));
        }
        Element item = null;
        for (Element i : children(first(data.getDocumentElement(), "items"), "item")) {
            if (apps.contains(i.getAttribute("app")) && Objects.equals(text(i, "registration_id"), id)) item = i;
        }
        if (item == null) return "<response><validRequest>false</validRequest><responseMessage>Unknown event</responseMessage></response>";
        String code = text(item, "code");
        // The code is checked only when the session has one and the request sends one. A request
        // with no code is not stopped here.
        if (code != null && !code.isEmpty() && p.containsKey("code") && !code.equals(p.get("code"))) {
            return "<response><validRequest>false</validRequest><responseMessage>Wrong code</responseMessage></response>";
        }
        // The match is case-insensitive, so an action such as "CheckOut" checks out.
        boolean out = action.toLowerCase().contains("out");
        boolean scan = "scan".equals(p.get("mode"));
        // For a scan, who stays -1 until a member with the scanned user id is found.
        long who = scan ? -1 : me;
        for (Element m : children(first(group, "members"), "gm")) {
            if (scan && Objects.equals(text(m, "syncRefNum"), p.get("scanned_id"))) who = parseLong(text(m, "cid"));
        }
        if (who < 0) return "<response><validRequest>false</validRequest><responseMessage>Unknown member</responseMessage></response>";
        // The beacon rule applies only to a caller's own check-in without a code. It refuses only
        // when the session needs a beacon for this direction and beacon is exactly "No".
        if (!scan && !p.containsKey("code") && "yes".equals(text(item, out ? "require_check_out_beacon" : "require_check_in_beacon"))
                && "No".equals(p.get("beacon"))) {
            return "<response><validRequest>false</validRequest><responseMessage>Beacon required</responseMessage></response>";
        }
        List<Long> accounts = new ArrayList<>(List.of(who));
        for (Element m : children(first(group, "members"), "gm")) {
            for (Element r : children(first(m, "relationships"), "relationship")) {
                // Children are found through the relationships of every member in the group,
                // wherever the row marking who as parent sits.
                if (parseLong(text(r, "contactId")) == who && "true".equals(text(r, "isParent"))) accounts.add(parseLong(text(r, "relatedContactId")));
            }
        }
        String attr = out ? "is_checked_out_by" : "is_checked_in_by";
        // A parent with linked children gets a list to choose from and the reply is marked
        // invalid. Names are URL-encoded, and the parent's own row is marked as required.
        if (accounts.size() > 1 && !p.containsKey("account_list")) {
            StringBuilder sb = new StringBuilder("<relatedAccounts>");
            for (long a : accounts) {
                sb.append("<account>").append(tag("accountId", String.valueOf(a)))
                        .append(tag("accountName", URLEncoder.encode(name(contact(a)), StandardCharsets.UTF_8)))
                        .append(tag("accountRequired", a == who ? "yes" : "no")).append("</account>");
            }
            return "<response><validRequest>false</validRequest><responseMessage>Choose the accounts</responseMessage>" + sb
                    + "</relatedAccounts>" + checkedInOut(item, who) + "</response>";
        }
        for (long a : accounts) {
            // With one account it is always checked in or out. Otherwise only ids in the comma
            // list account_list are. Starting from an empty attribute, the value grows as ",42"
            // then ",42,57", and contains() copes with the leading comma.
            if ((accounts.size() == 1 || contains(p.get("account_list"), a)) && !contains(item.getAttribute(attr), a)) {
                item.setAttribute(attr, item.getAttribute(attr) + "," + a);
            }
        }
        return "<response><validRequest>true</validRequest>" + tag("responseMessage", out ? "Checked out" : "Checked in")
                + "<relatedAccounts></relatedAccounts>" + checkedInOut(item, who) + "</response>";
    }

    private static String checkedInOut(Element item, long who) {
        // The status is reported for the member acted on, not for any children.
        return tag("checkedIn", contains(item.getAttribute("is_checked_in_by"), who) ? "yes" : "no")
                + tag("checkedOut", contains(item.getAttribute("is_checked_out_by"), who) ? "yes" : "no");
    }

    private String upload(Element group, Map<String, String> p, long me) {
        String kind = p.getOrDefault("item_type", "");
        Element items = first(data.getDocumentElement(), "items");
        Element target = null;
        // The target item is found by the text of its filebucket_item_id element. When several
        // match, the last one is used.
        for (Element i : children(items, "item")) if (Objects.equals(text(i, "filebucket_item_id"), p.get("filebucket_item_id"))) target = i;
        String itemId = p.get("filebucket_item_id");
        Element c = contact(me);
        switch (kind) {
            case "comment": {
                // Comments and likes need an existing item; every other item_type creates a new
                // one instead.
                if (target == null) return fail("Unknown item");
                Element comment = add(first(data.getDocumentElement(), "comments"), "comment");
                comment.setAttribute("item", itemId);
                String now = now();
                add(comment, "comments").setTextContent(p.getOrDefault("comments", ""));
                add(comment, "date").setTextContent(now);
                add(comment, "date_utc").setTextContent(now);
                add(comment, "posted_by_id").setTextContent(String.valueOf(me));
                add(comment, "posted_by_name").setTextContent(name(c));
                add(comment, "posted_by_photo");
                Element count = first(target, "filebucket_comment_count");
                // The counter and last comment are changed on the stored item, so the next item
                // list shows them.
                if (count != null) count.setTextContent(String.valueOf(parseLong(count.getTextContent()) + 1));
                Element last = first(target, "filebucket_last_comment");
                if (last != null) last.setTextContent(p.getOrDefault("comments", ""));
                break;
            }
            case "like":
            case "unlike": {
                if (target == null) return fail("Unknown item");
                String liked = target.getAttribute("liked_by");
                boolean has = contains(liked, me);
                if (kind.equals("like") && has) {
                    // Liking twice is refused, while unliking something not liked succeeds and
                    // leaves the list as it is.
                    return "<response><validRequest>false</validRequest><responseMessage>Already exists</responseMessage></response>";
                }
                if (kind.equals("like")) liked = liked + "," + me;
                else liked = ("," + liked + ",").replace("," + me + ",", ",");
                target.setAttribute("liked_by", liked);
                Element likes = first(target, "filebucket_likes");
                if (likes != null) likes.setTextContent(String.valueOf(count(liked)));
                break;
            }
            default: {
                // post, photo or file: a new item of the group's feed
                Element feed = null;
                // The group's last application of type activity is the feed. Every item_type other
                // than comment, like and unlike, the empty one included, posts here.
                for (Element a : children(first(group, "applications"), "application")) if ("activity".equals(text(a, "type"))) feed = a;
                if (feed == null) return fail("No feed in this group");
                Element item = add(items, "item");
                item.setAttribute("app", text(feed, "applicationId"));
                // New items get a counter id, so the reply below returns an id that did not exist
                // before.
                itemId = String.valueOf(nextId++);
                String now = now();
                String[][] fields = {{"name", p.getOrDefault("item_name", "")}, {"type", kind}, {"date", now}, {"date_utc", now},
                        {"url", p.getOrDefault("item_url", "")}, {"description", p.getOrDefault("item_description", "")},
                        {"posted_by_id", String.valueOf(me)}, {"posted_by_name", name(c)},
                        {"posted_to_group_id", text(group, "groupId")}, {"posted_to_group_name", text(group, "name")},
                        {"filebucket_item_id", itemId}, {"filebucket_likes", "0"}, {"filebucket_comment_count", "0"},
                        {"filebucket_i_like", "0"}, {"filebucket_last_comment", ""}};
                for (String[] f : fields) add(item, f[0]).setTextContent(f[1]);
            }
        }
        // The id is given under both names. For comments and likes it is the id that was sent.
        return "<response><validRequest>true</validRequest>" + tag("filebucket_item_id", itemId)
                + tag("new_filebucket_item_id", itemId) + "</response>";
    }

    /** The contact's phones, e-mails and addresses by attribute category, as profile apps give them. */
    private String vmsProfile(long me) {
        Element c = contact(me);
        StringBuilder phones = new StringBuilder(), emails = new StringBuilder(), addresses = new StringBuilder();
        for (Element a : children(first(c, "attrs"), "a")) {
            // The attribute type is looked up across all groups, not only this contact's.
            Element type = attributeType(text(a, "typeId"));
            String category = text(type, "category");
            String name = text(type, "name");
            if ("Phone".equalsIgnoreCase(category)) {
                // Phone privacy is always reported as "no".
                phones.append("<phone>").append(tag("type", name)).append(tag("privacy", "no")).append(tag("number", text(a, "v1"))).append("</phone>");
            } else if ("Email".equalsIgnoreCase(category)) {
                emails.append("<email>").append(tag("type", name)).append(tag("email", text(a, "v1"))).append("</email>");
            } else if ("Address".equalsIgnoreCase(category)) {
                addresses.append("<address>").append(tag("type", name));
                // Address lines come from v1 to v5 and the country from v10. Attributes of other
                // categories are left out.
                for (int i = 1; i <= 5; i++) addresses.append(tag("address" + i, text(a, "v" + i)));
                addresses.append(tag("country", text(a, "v10"))).append("</address>");
            }
        }
        return "<response><success>true</success>" + wrap("phones", phones.toString()) + wrap("emails", emails.toString())
                + wrap("addresses", addresses.toString()) + tag("photoUrl", text(first(first(c, "photos"), "photo"), "url")) + "</response>";
    }

    // ---------------------------------------------------------------------------------------
    // State helpers

    private Element contact(long id) {
        for (Element c : children(first(data.getDocumentElement(), "contacts"), "c")) {
            // Ids are compared as text, so an id written with a leading zero in the data would not
            // match.
            if (Objects.equals(text(c, "id"), String.valueOf(id))) return c;
        }
        return null;
    }

    /** A contact's name as the app shows it: the preferred first name and the last name. */
    private static String name(Element c) {
        // Parts the contact lacks come out as the text "null".
        return text(c, "preferredName") + " " + text(c, "lastName");
    }

    private Element group(String gid) {
        for (Element g : children(first(data.getDocumentElement(), "groups"), "group")) {
            // Returns the first match, or null, which callers treat as an unknown group.
            if (Objects.equals(text(g, "groupId"), gid)) return g;
        }
        return null;
    }

    private Element application(String appId) {
        for (Element g : children(first(data.getDocumentElement(), "groups"), "group")) {
            for (Element a : children(first(g, "applications"), "application")) {
                // Application ids are searched across all groups, and the first match wins.
                if (Objects.equals(text(a, "applicationId"), appId)) return a;
            }
        }
        return null;
    }

    private Element attributeType(String typeId) {
        for (Element g : children(first(data.getDocumentElement(), "groups"), "group")) {
            for (Element t : children(first(g, "attributeTypes"), "attributeType")) {
                // Types are searched across all groups, so a type id should be unique in the whole
                // file.
                if (Objects.equals(text(t, "attributeTypeId"), typeId)) return t;
            }
        }
        return null;
    }

    private List<Element> myGroups(long me) {
        List<Element> res = new ArrayList<>();
        for (Element g : children(first(data.getDocumentElement(), "groups"), "group")) {
            for (Element gm : children(first(g, "members"), "gm")) {
                // Stops at the first matching row, so each group is listed once. Rows moved to
                // deletedMembers no longer count.
                if (Objects.equals(text(gm, "cid"), String.valueOf(me))) {
                    res.add(g);
                    break;
                }
            }
        }
        return res;
    }

    private Set<Long> contactsSharingGroups(long me) {
        Set<Long> ids = new LinkedHashSet<>();
        for (Element g : myGroups(me)) {
            // Includes the caller and every co-member, each once, in the order first seen.
            for (Element gm : children(first(g, "members"), "gm")) ids.add(Long.parseLong(text(gm, "cid")));
        }
        return ids;
    }

    private List<Element> inMyGroups(long me, String section, String groupField) {
        Set<String> gids = new LinkedHashSet<>();
        for (Element g : myGroups(me)) gids.add(text(g, "groupId"));
        List<Element> res = new ArrayList<>();
        // Every child element of the section is considered whatever its tag. It is kept when its
        // groupField text is the id of one of the caller's groups.
        for (Element e : children(first(data.getDocumentElement(), section), null)) {
            if (gids.contains(text(e, groupField))) res.add(e);
        }
        return res;
    }

    private Element member(Element group, String gid, long cid, String extUserId) {
        // The new row has fixed access and status types of 1 and empty attributeGroups and
        // relationships, so it has the same shape as rows loaded from the file.
        Element members = first(group, "members");
        Element gm = add(members, "gm");
        add(gm, "gmid").setTextContent(String.valueOf(nextId++));
        add(gm, "gid").setTextContent(gid);
        add(gm, "cid").setTextContent(String.valueOf(cid));
        add(gm, "syncRefNum").setTextContent(extUserId);
        add(gm, "accessTypeId").setTextContent("1");
        add(gm, "statusTypeId").setTextContent("1");
        add(gm, "attributeGroups");
        add(gm, "relationships");
        return gm;
    }

    /** Marks a contact, group or member as changed now, for the changes feed. */
    public synchronized void markUpdated(Element e) {
        // Times are written in a fixed-width UTC form, so after() can compare them as plain
        // strings.
        e.setAttribute("updated", now());
    }

    /** Removes a member from its group and records it for the changes feed. */
    public synchronized void removeMember(String gid, long cid) {
        Element group = group(gid);
        // children() returns a snapshot list, so removing a row while looping is harmless. The row
        // itself is moved, not copied, so myGroups stops finding that contact in this group.
        for (Element gm : children(first(group, "members"), "gm")) {
            if (Objects.equals(text(gm, "cid"), String.valueOf(cid))) {
                gm.getParentNode().removeChild(gm);
                Element deleted = first(group, "deletedMembers");
                if (deleted == null) deleted = add(group, "deletedMembers");
                deleted.appendChild(gm);
                markUpdated(gm);
            }
        }
    }

    /** The contact element with this id (change it inside synchronized (server)). */
    public synchronized Element contactElement(long id) {
        // Returns the live element, not a copy.
        return contact(id);
    }

    /** since is the app's lastUpdated: no zone written, the device's zone (taken as this machine's). */
    private static boolean after(Element e, String since) {
        // An element with no updated attribute passes only when no since is given. An unparsable
        // since lets everything through.
        if (since == null || since.isEmpty() || "null".equals(since)) return true;
        String updated = e.getAttribute("updated");
        try {
            // Parsed in this machine's zone and reformatted in UTC. On a machine at UTC+2,
            // "14:00:00" becomes "12:00:00", so an element updated at 12:30:00 UTC counts as
            // changed.
            since = format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(since));
        } catch (ParseException ex) {
            return true;
        }
        // Only strictly later times count, so an element updated in the same second as since is
        // left out.
        return !updated.isEmpty() && updated.compareTo(since) > 0;
    }

    private String profile(long me) {
        Element c = contact(me);
        // An unknown contact gives an empty string, so the reply simply has no profile.
        if (c == null) return "";
        // cid comes first, and the contact's own id element is skipped below so it is not
        // repeated.
        StringBuilder sb = new StringBuilder("<profile>").append(tag("cid", text(c, "id")));
        for (Element f : children(c, null)) {
            switch (f.getTagName()) {
                case "id":
                    break;
                case "attrs": {
                    sb.append("<attrs>");
                    for (Element a : children(f, "a")) {
                        Element type = attributeType(text(a, "typeId"));
                        sb.append("<attr>");
                        for (Element v : children(a, null)) if (!v.getTagName().equals("cid")) sb.append(xml(v));
                        // Each attribute carries its type's name and category, found by typeId
                        // across all groups.
                        sb.append(tag("typeName", text(type, "name"))).append(tag("typeCategory", text(type, "category"))).append("</attr>");
                    }
                    sb.append("</attrs>");
                    break;
                }
                default: {
                    // photos and positions take the profile's cid
                    Element copy = (Element) f.cloneNode(true);
                    // Clones are edited, so the stored contact keeps its cid elements.
                    for (Element item : children(copy, null)) {
                        Element cid = first(item, "cid");
                        if (cid != null) item.removeChild(cid);
                    }
                    sb.append(xml(copy));
                }
            }
        }
        return sb.append("</profile>").toString();
    }

    /** Limited: the groups of a login answer, without their members (the app reads those from the group list). */
    private String groups(long me, boolean skipApps, boolean limited) {
        StringBuilder sb = new StringBuilder();
        // Each group is signed with one timestamp of its own, taken in groupXml.
        for (Element g : myGroups(me)) sb.append(groupXml(g, me, skipApps, limited));
        return sb.toString();
    }

    /**
     * A group in the group shape, with the user's extUserId (the syncRefNum of their member row)
     * and each application's viewer hash, timestamp and expiration time signed for that user.
     */
    private String groupXml(Element g, long me, boolean skipApps, boolean limited) {
        // A clone, so the added signatures and the removed sections never touch the stored group.
        Element copy = (Element) g.cloneNode(true);
        String ts = String.valueOf(System.currentTimeMillis() / 1000);
        for (Element gm : children(first(copy, "members"), "gm")) {
            if (Objects.equals(text(gm, "cid"), String.valueOf(me))) {
                Element ext = data.createElement("extUserId");
                ext.setTextContent(text(gm, "syncRefNum"));
                // When the group has no accessTypes element, first returns null and insertBefore
                // appends extUserId at the end.
                copy.insertBefore(ext, first(copy, "accessTypes"));
                for (Element app : children(first(copy, "applications"), "application")) {
                    // Existing signature elements are overwritten, and missing ones are added.
                    // Each is signed for the caller's syncRefNum and is valid for one hour from
                    // ts.
                    String[][] signature = {{"viewer_hash", hash(text(app, "applicationId"), text(gm, "syncRefNum"), ts)},
                            {"timestamp", ts}, {"expiration_time", expiration(ts)}};
                    for (String[] f : signature) {
                        Element e = first(app, f[0]);
                        (e != null ? e : add(app, f[0])).setTextContent(f[1]);
                    }
                }
            }
        }
        Element deleted = first(copy, "deletedMembers");
        // Deleted members never go out with a group; only the changes feed reports them.
        if (deleted != null) copy.removeChild(deleted);
        Element members = first(copy, "members");
        if (limited && members != null) copy.removeChild(members);
        Element apps = first(copy, "applications");
        if (skipApps && apps != null) copy.removeChild(apps);
        return xml(copy);
    }

    private String hash(String appId, String uid, String ts) {
        MessageDigest md;
        try {
            md = MessageDigest.getInstance("SHA-256");
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        // A null uid becomes the text "null" in the signed string, and appRequest builds the
        // string the same way.
        byte[] d = md.digest((secret + "|" + appId + "|" + uid + "|" + ts).getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        // The first 16 bytes of the digest as lowercase hex, so every hash is 32 characters long.
        for (int i = 0; i < 16; i++) sb.append(String.format("%02x", d[i]));
        return sb.toString();
    }

    private static String expiration(String ts) {
        // ts is in seconds. The result is one hour later, in the same UTC form as the other times.
        return format(new Date(Long.parseLong(ts) * 1000 + HASH_LIFETIME_MS));
    }

    private static String now() {
        return format(new Date());
    }

    private static String format(Date d) {
        // A new formatter on each call, since SimpleDateFormat keeps state while it works and is
        // not meant to be shared between threads.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(d);
    }

    private static boolean contains(String csv, long id) {
        // Both sides are wrapped in commas, so id 5 does not match ",15". A null list reads as
        // ",null," and matches no number.
        return ("," + csv + ",").contains("," + id + ",");
    }

    private static int count(String csv) {
        int n = 0;
        // Empty pieces from leading or doubled commas are not counted.
        for (String id : csv.split(",")) if (!id.isEmpty()) n++;
        return n;
    }

    private static long parseLong(String s) {
        try {
            // Unreadable text gives 0 rather than an error.
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---------------------------------------------------------------------------------------
    // XML helpers

    private static String response(String root, boolean valid, String message, String body) {
        // Every API reply has validRequest and responseMessage first. The body is raw markup, not
        // escaped.
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><" + root + ">" + tag("validRequest", valid ? "true" : "false")
                + tag("responseMessage", message) + body + "</" + root + ">";
    }

    /** The items under section; none, when given, is the invalid reply for an empty list. */
    private static String list(String root, String section, String none, List<Element> items) {
        // With none set to null, an empty list is still a valid reply.
        if (items.isEmpty() && none != null) return response(root, false, none, "");
        StringBuilder sb = new StringBuilder();
        for (Element e : items) sb.append(xml(e));
        return response(root, true, "OK", wrap(section, sb.toString()));
    }

    /** An element with escaped text. */
    private static String tag(String name, String text) {
        // The ampersand is escaped first, so the entities added for < and > are not escaped again.
        // Quotes are left alone, since the text is only ever element content.
        return "<" + name + ">" + (text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"))
                + "</" + name + ">";
    }

    /** An element around markup. */
    private static String wrap(String name, String markup) {
        // The markup is put in as it is, so callers must pass well-formed XML.
        return "<" + name + ">" + markup + "</" + name + ">";
    }

    private static String xml(Element e) {
        // Writes only element names, text and CDATA (escaped). Attributes, comments and processing
        // instructions are dropped.
        StringBuilder sb = new StringBuilder("<").append(e.getTagName()).append(">");
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) sb.append(xml((Element) n));
            else if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE) {
                sb.append(n.getNodeValue().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
            }
        }
        return sb.append("</").append(e.getTagName()).append(">").toString();
    }

    private static Element parse(String xml) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        // Any DOCTYPE makes parsing throw, so request XML cannot declare entities. The api and app
        // handlers report the failure as a server error.
        f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        return f.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
    }

    private static void stripBlankText(Element e) {
        // The next sibling is saved before a node may be removed, so the walk carries on from the
        // right place.
        for (Node n = e.getFirstChild(); n != null; ) {
            Node next = n.getNextSibling();
            // Whitespace-only text is removed only where it sits beside elements. A leaf keeps its
            // text even when that text is only spaces.
            if (n.getNodeType() == Node.TEXT_NODE && n.getNodeValue().trim().isEmpty() && hasElementChild(e)) e.removeChild(n);
            else if (n instanceof Element) stripBlankText((Element) n);
            n = next;
        }
    }

    private static boolean hasElementChild(Element e) {
        // Stops at the first child element found.
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) return true;
        return false;
    }

    private static Element first(Element parent, String name) {
        // A null parent gives null, so chains such as first(first(req, "auth"), "user") need no
        // checks. Tag names match case-insensitively.
        if (parent == null) return null;
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && ((Element) n).getTagName().equalsIgnoreCase(name)) return (Element) n;
        }
        return null;
    }

    private static List<Element> children(Element parent, String name) {
        List<Element> res = new ArrayList<>();
        // Returns a new list, not the live NodeList, so callers may remove nodes while iterating.
        // A null name selects every child element.
        if (parent == null) return res;
        NodeList list = parent.getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node n = list.item(i);
            if (n instanceof Element && (name == null || ((Element) n).getTagName().equalsIgnoreCase(name))) res.add((Element) n);
        }
        return res;
    }

    /** The text of a direct child, or null when there is none. */
    private static String text(Element parent, String name) {
        Element e = first(parent, name);
        // Text is trimmed, and a missing child gives null, not "".
        return e == null ? null : e.getTextContent().trim();
    }

    private Element add(Element parent, String name) {
        // Created by the data document, so the element can be appended to stored nodes and to
        // their clones alike, since clones share that owner.
        Element e = data.createElement(name);
        parent.appendChild(e);
        return e;
    }
}
