/*
 * A stand-in replacement for the platform's HTTP API, used by the tests and the start example.
 * This class is the platform itself: the state seeded from backend/data.json (see PlatformServer
 * for its shape), the users, codes, gifts, tasks, comments, messages, orders and trades that
 * requests change (in memory), and the work behind each endpoint. PlatformServer carries it over
 * HTTP.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import javax.crypto.Cipher;

/**
 * Answers the platform's HTTP API from memory: the constructor reads backend/data.json into a
 * Seed, makes a fresh RSA key pair, and turns the seeded day and hour offsets into times counted
 * from now. handle then sends each endpoint name to a method that reads the Call, changes the
 * users, codes, messages, cuts, orders and trades held in this object's fields, and either answers
 * a map or value or throws Fail. No state is written anywhere outside the object, so each new
 * Platform starts again from the seed. Verification codes are only kept (code hands them back),
 * orders are never collected, and uploads stay in a map that upload reads back.
 */
final class Platform {

    /** A request that fails: answered as {code, msg}, with data only where the callers read one. */
    static final class Fail extends RuntimeException {
        final int code;
        final Object data;

        Fail(int code, String msg) {
            this(code, msg, null);
        }

        Fail(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    /** One request as the app sends it: query parameters, the ApkInfo data, multipart parts. */
    static final class Call {
        final Map<String, String> query = new HashMap<>();
        final Map<String, String> fields = new HashMap<>();
        final List<Upload> files = new ArrayList<>();
        JsonElement data;

        String q(String name) {
            String value = query.get(name);
            return value != null ? value : fields.get(name);
        }

        int qi(String name, int otherwise) {
            String value = q(name);
            if (value == null || value.isEmpty()) return otherwise;
            try {
                return Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                throw new Fail(1001, "参数错误：" + name);
            }
        }

        JsonObject body() {
            return data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
        }

        String text() {
            return data != null && data.isJsonPrimitive() ? data.getAsString() : null;
        }
    }

    static final class Upload {
        String name, filename, type;
        byte[] bytes;
    }

    // ---------------------------------------------------------------- seed (data.json)

    static final class Seed {
        Version version;
        Defaults member;
        PayRate pay;
        Note welcome;
        List<Label> labels;
        List<Game> games;
        List<Server> servers;
        List<Role> roles;
        List<Banner> banners;
        List<Article> information;
        List<Gift> gifts;
        List<Task> tasks;
        List<CouponKind> coupons;
        List<Trade> trades;
        List<Question> questions;
        List<Comment> comments;
    }

    static final class Version { int code; String name, download; }
    static final class Defaults { int money; int[] vipLevels; }
    static final class PayRate { int goldRate; }
    static final class Note { String title, content; }
    static final class Label { int type, id; String text; }

    static final class Game {
        String gid, title, type, theme, tag, hint, explain, content, apk;
        @SerializedName("package") String packageName;
        int device, direction, count;
        boolean recommend, demo;
        List<String> labels, screenshots;
    }

    static final class Server { String sid, gid, name, at; int day; transient long time; }

    static final class Role { String outUid, account, gid, sid, name; int level, power, invest, day; transient long time; }

    static final class Banner { int id; String title, gid, image, address; }

    static final class Article { int id, type, hours; String gid, title, content; transient long time; }

    static final class Gift {
        int id;
        String gid, title;
        List<String> labels, codes;
        /** uid → the code handed to that user. */
        transient Map<String, String> given;
    }

    static final class Task { int id, label, type, param, rewardType, reward; String gid, sid, name, summary; }

    static final class CouponKind { String kind, type, game; int count, days; }

    static final class Trade {
        int id, price;
        String outUid, title, summary;
        List<String> images;
        /** Accounts of the seller and (once sold) the buyer; state 1 on sale, 2 sold. */
        transient String seller, buyer;
        transient int state;
        transient long time;
    }

    static final class Question { int id; String text; }

    static final class Comment { int id, level, hours; String gid, name, avatar, content, uid; transient long time; }

    // ---------------------------------------------------------------- state made by requests

    static final class User {
        int id, money, vip, vipCurrent, spent, question;
        String uid, account, password, phone, nickname = "", avatar = "", email;
        String secret, answer, realName, idCard, qq, weixin, address, dayDiscount;
        boolean certify, adult, newDiscount;
        final Set<String> played = new LinkedHashSet<>();
        final Map<Integer, Integer> tasks = new LinkedHashMap<>();
        final List<Map<String, Object>> coupons = new ArrayList<>();
        final List<Integer> gifts = new ArrayList<>();
    }

    static final class Message { int id, type, send, cut; String uid, title, content, hint, param; long time; }

    static final class Cut { int id, tradeId, price, state; String buyer; }

    static final class Order { String oid, uid, gid, sid, amount; int payType, location; long time; }

    private final Seed seed;
    private final KeyPair keys;
    private final Random random = new Random();
    private final String base;

    private final List<User> users = new ArrayList<>();
    private final Map<String, String> codes = new HashMap<>();       // phone → last code
    private final Map<String, String> codePhones = new HashMap<>();  // onlyId → phone the code went to
    private final List<Message> messages = new ArrayList<>();
    private final List<Cut> cuts = new ArrayList<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, Integer> turns = new HashMap<>();
    private int sequence = 1000;

    Platform(String base) {
        this.base = base;
        try (Reader reader = new InputStreamReader(
                Platform.class.getClassLoader().getResourceAsStream("backend/data.json"), StandardCharsets.UTF_8)) {
            seed = new Gson().fromJson(reader, Seed.class);
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            keys = generator.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException("backend/data.json", e);
        }
        long now = System.currentTimeMillis();
        ZoneId zone = ZoneId.systemDefault();
        for (Server s : seed.servers) {
            s.time = LocalDate.now().plusDays(s.day).atTime(LocalTime.parse(s.at)).atZone(zone).toInstant().toEpochMilli();
        }
        for (Role r : seed.roles) r.time = now + r.day * 86400000L;
        for (Article a : seed.information) a.time = now + a.hours * 3600000L;
        for (Comment c : seed.comments) {
            c.id = ++sequence;
            c.time = now + c.hours * 3600000L;
            c.uid = "";
        }
        for (Gift g : seed.gifts) {
            g.codes = new ArrayList<>(g.codes);
            g.given = new LinkedHashMap<>();
        }
        for (Trade t : seed.trades) {
            t.seller = role(t.outUid).account;
            t.state = 1;
            t.time = now;
            t.images = new ArrayList<>(t.images);
        }
    }

    // ---------------------------------------------------------------- the endpoints

    Object handle(String name, Call c) {
        switch (name) {
            // account and login
            case "check_account": return Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
            case "register_user": return registerUser(c);
            case "register_phone": return registerPhone(c);
            case "login_member": return loginMember(c);
            case "login_phone": return loginPhone(c);
            case "login_third": return loginThird(c);
            case "send_code": return sendCode(c);
            case "change_phone": return changePhone(c);
            case "update_password_revise": userOrAccount(c).password = secret(c, "password"); return true;
            case "update_two_password_revise": userOrAccount(c).secret = secret(c, "password"); return true;
            case "update_question_revise": return updateQuestion(c);
            case "update_real_name": return updateRealName(c);
            // home, search and games
            case "query_home_label": return labels(c.qi("type", 0));
            case "query_home": return banners();
            case "query_recommend_label": return recommendLabels();
            case "query_home_demo": return list(demoGames(), 1, Integer.MAX_VALUE);
            case "query_home_recommend": return list(recommendGames(), c.qi("page", 1), c.qi("row", 10));
            case "query_recommend_refresh": return recommendRefresh(c.q("gid"));
            case "query_home_information": return homeInformation(c);
            case "query_information": return informationDetails(c.qi("information_id", 0));
            case "query_search_list": return search(c);
            case "query_game_hall": return gameHall(c);
            case "query_game_details": return gameBean(game(c.q("gid")), null);
            case "query_game_basis": return gameBasis(c.q("gid"));
            case "query_game_news": return gameNews(c);
            case "query_game_address": return gameAddress(c);
            case "download_game_apk_address": return downloadAddress(c.q("gid"));
            case "query_game_comment": return comments(c);
            case "send_comment": return sendComment(c);
            case "query_open_service": return openService(c);
            // gifts
            case "query_home_gift": return homeGifts(c);
            case "query_game_gift": return gameGifts(c);
            case "receive_gift": return receiveGift(c);
            case "query_mine_gift": return mineGifts(c);
            // mine
            case "query_mine": return mine(c);
            case "query_safe_setting": return safeSetting(user(c));
            case "query_user_info": return userInfo(user(c));
            case "update_user_info": return updateUserInfo(c);
            case "upload_avatar": return uploadAvatar(c);
            case "query_mine_message": return mineMessages(c);
            case "delete_mine_message": return deleteMessage(c);
            case "query_mine_coupon": return list(user(c).coupons, c.qi("page", 1), c.qi("row", 10));
            case "query_mine_game": return mineGames(c);
            case "query_question_list": return questions();
            case "update_apk": return updateApk(c.qi("version", 0));
            case "update_vip_level": return updateVip(user(c));
            case "give_new_discount": return giveNewDiscount(user(c));
            case "give_day_discount": return giveDayDiscount(user(c));
            // tasks
            case "query_task_hall": return taskHall(c);
            case "query_mine_task": return mineTasks(c);
            case "receive_task": return receiveTask(c);
            case "receive_task_reward": return receiveTaskReward(c);
            // payment
            case "request_pay": return requestPay(c);
            case "set_pay_result": return payResult(c.q("order_oid"));
            case "query_game_list": return gameChoices();
            case "query_game_service_list": return serverChoices(c.q("gid"));
            case "query_game_role": return gameRole(c);
            // trading
            case "query_trade_role_list": return tradeRoleList(user(c));
            case "query_trade_role": return tradeRole(c);
            case "query_trade_password": return tradePassword(c);
            case "add_trade_role": return addTrade(c);
            case "upload_trade_picture": return uploadTradePictures(c);
            case "query_home_trade": return homeTrades(c);
            case "query_game_trade": return gameTrades(c);
            case "query_mine_trade": return mineTrades(c);
            case "query_trade_details": return tradeDetails(c);
            case "insert_cut_trade": return bargain(c);
            case "update_cut_trade": return answerBargain(c);
            case "insert_buy_trade": return buyTrade(c);
            default: return null;
        }
    }

    // ---------------------------------------------------------------- account and login

    private Object registerUser(Call c) {
        JsonObject s = c.body();
        String account = str(s, "account");
        String password = secret(c, "password");
        if (empty(account) || empty(password)) throw new Fail(1001, "账号和密码不能为空");
        if (byAccount(account) != null) throw new Fail(1001, "该账号已被注册");
        User user = newUser(account);
        user.password = password;
        return member(user);
    }

    private Object registerPhone(Call c) {
        JsonObject s = c.body();
        String phone = str(s, "phone");
        checkCode(phone, str(s, "code"));
        if (byPhone(phone) != null || byAccount(phone) != null) throw new Fail(1001, "该手机号已注册");
        User user = newUser(phone);
        user.phone = phone;
        return member(user);
    }

    private Object loginMember(Call c) {
        User user = byAccount(str(c.body(), "account"));
        String password = secret(c, "password");
        if (user == null || user.password == null || !user.password.equals(password)) {
            throw new Fail(1001, "账号或密码错误");
        }
        return member(user);
    }

    private Object loginPhone(Call c) {
        JsonObject s = c.body();
        String phone = str(s, "phone");
        checkCode(phone, str(s, "code"));
        User user = byPhone(phone);
        if (user == null) throw new Fail(1001, "该手机号未注册");
        return member(user);
    }

    // A third party's code (type 1 QQ, 2 WeChat, 3 Alipay) stands for its account here: the member
    // bound to it, made on first use.
    private Object loginThird(Call c) {
        String code = c.q("code");
        if (empty(code)) throw new Fail(1001, "授权失败");
        String account = "third" + c.qi("type", 0) + "_" + code;
        User user = byAccount(account);
        return member(user == null ? newUser(account) : user);
    }

    private Object sendCode(Call c) {
        String phone = c.q("phone");
        int type = c.qi("type", 1);
        if (phone == null || phone.length() < 11) throw new Fail(1001, "手机号格式不正确");
        String onlyId = c.q("onlyId");
        if (type == 4) {
            User owner = byPhone(phone);
            if (owner != null) throw new Fail(1001, "该手机号已被绑定");
        } else if (type == 5) {
            User user = user(c);
            if (!phone.equals(user.phone)) throw new Fail(1001, "手机号与绑定的手机号不一致");
        }
        String code = String.valueOf(100000 + random.nextInt(900000));
        codes.put(phone, code);
        if (!empty(onlyId)) codePhones.put(onlyId, phone);
        return true;
    }

    private void checkCode(String phone, String code) {
        if (empty(phone) || empty(code) || !code.equals(codes.get(phone))) throw new Fail(1001, "验证码错误");
        codes.remove(phone);
    }

    private Object changePhone(Call c) {
        User user = user(c);
        int type = c.qi("type", 4);
        int code = c.qi("code", -1);
        String phone = codePhones.get(user.uid);
        String sent = phone == null ? null : codes.get(phone);
        if (sent == null || Integer.parseInt(sent) != code) throw new Fail(1001, "验证码错误");
        codes.remove(phone);
        codePhones.remove(user.uid);
        if (type == 4) {
            if (byPhone(phone) != null) throw new Fail(1001, "该手机号已被绑定");
            user.phone = phone;
        } else {
            user.phone = null;
        }
        return phone;
    }

    private Object updateQuestion(Call c) {
        User user = userOrAccount(c);
        int type = c.qi("type", 0);
        boolean known = false;
        for (Question q : seed.questions) known |= q.id == type;
        if (!known) throw new Fail(1001, "请选择密保问题");
        String answer = secret(c, "password");
        if (empty(answer)) throw new Fail(1001, "密保答案不能为空");
        user.question = type;
        user.answer = answer;
        return true;
    }

    private Object updateRealName(Call c) {
        User user = userOrAccount(c);
        String name = secret(c, "name");
        String idCard = secret(c, "id_card");
        if (empty(name) || empty(idCard) || idCard.length() != 18) throw new Fail(1001, "实名信息不正确");
        user.realName = name;
        user.idCard = idCard;
        user.certify = true;
        try {
            user.adult = Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(idCard.substring(6, 10)) >= 18;
        } catch (NumberFormatException e) {
            user.adult = false;
        }
        return true;
    }

    /** Decrypts one RSA-encrypted SafeBean field (RSA/ECB/PKCS1Padding, standard Base64). */
    private String secret(Call c, String field) {
        String value = str(c.body(), field);
        if (empty(value)) return null;
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(value)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Fail(1001, "密文无法解密");
        }
    }

    // ---------------------------------------------------------------- home, search and games

    private Object labels(int type) {
        List<Map<String, Object>> data = new ArrayList<>();
        for (Label l : seed.labels) if (l.type == type) data.add(obj("id", l.id, "text", l.text));
        return common(data, data.size());
    }

    private Object banners() {
        List<Map<String, Object>> data = new ArrayList<>();
        for (Banner b : seed.banners) {
            data.add(obj("banner_address", b.address, "banner_gid", b.gid, "banner_id", b.id,
                    "banner_title", b.title, "banner_url", b.image));
        }
        return common(data, data.size());
    }

    private List<Game> gamesByCount() {
        List<Game> games = new ArrayList<>(seed.games);
        games.sort(Comparator.comparingInt((Game g) -> g.count).reversed());
        return games;
    }

    /** Search suggestions: the most downloaded games, a different batch on each call. */
    private Object recommendLabels() {
        List<Map<String, Object>> data = new ArrayList<>();
        for (Game g : batch("search", gamesByCount(), 4)) data.add(obj("id", g.gid, "text", g.title));
        return common(data, data.size());
    }

    private List<Map<String, Object>> demoGames() {
        List<Map<String, Object>> data = new ArrayList<>();
        for (Game g : gamesByCount()) if (g.demo) data.add(gameBean(g, null));
        return data;
    }

    private List<Map<String, Object>> recommendGames() {
        List<Map<String, Object>> data = new ArrayList<>();
        for (Game g : gamesByCount()) if (g.recommend) data.add(gameBean(g, null));
        return data;
    }

    /** "换一批": three other games, the next three on each call for the same game. */
    private Object recommendRefresh(String gid) {
        List<Game> others = new ArrayList<>();
        for (Game g : gamesByCount()) if (!g.gid.equals(gid)) others.add(g);
        List<Map<String, Object>> data = new ArrayList<>();
        for (Game g : batch("refresh" + gid, others, 3)) data.add(gameBean(g, null));
        return common(data, data.size());
    }

    private <T> List<T> batch(String key, List<T> all, int size) {
        if (all.size() <= size) return all;
        Integer turn = turns.get(key);
        turn = turn == null ? 0 : turn;
        turns.put(key, turn + 1);
        List<T> out = new ArrayList<>();
        for (int i = 0; i < size; i++) out.add(all.get((turn * size + i) % all.size()));
        return out;
    }

    private List<Article> articlesByTime() {
        List<Article> all = new ArrayList<>(seed.information);
        all.sort(Comparator.comparingLong((Article a) -> a.time).reversed());
        return all;
    }

    private Object homeInformation(Call c) {
        int label = c.qi("label", 0);
        List<Map<String, Object>> data = new ArrayList<>();
        for (Article a : articlesByTime()) if (label == 0 || a.type == label) data.add(informationBean(a));
        return list(data, c.qi("page", 1), c.qi("row", 10));
    }

    private Object informationDetails(int id) {
        for (Article a : seed.information) {
            if (a.id == id) return obj("game", gameBean(game(a.gid), null), "information", informationBean(a));
        }
        throw new Fail(1001, "资讯不存在");
    }

    private Object gameNews(Call c) {
        String gid = c.q("gid");
        List<Map<String, Object>> data = new ArrayList<>();
        for (Article a : articlesByTime()) if (a.gid.equals(gid)) data.add(informationBean(a));
        return list(data, c.qi("page", 1), c.qi("row", 10));
    }

    /** Search by type (0 games, 1 gifts, 2 information, 3 trades, 4 tasks); the keyword is the data. */
    private Object search(Call c) {
        int type = c.qi("type", 0);
        String word = c.text();
        User user = optionalUser(c);
        List<Map<String, Object>> found = new ArrayList<>();
        if (type == 0) {
            for (Game g : gamesByCount()) if (matches(word, g.title, g.type, g.theme)) found.add(gameBean(g, null));
        } else if (type == 1) {
            for (Gift g : seed.gifts) if (matches(word, g.title, game(g.gid).title)) found.add(giftBean(g, user));
        } else if (type == 2) {
            for (Article a : articlesByTime()) if (matches(word, a.title)) found.add(informationBean(a));
        } else if (type == 3) {
            for (Trade t : tradesOnSale()) {
                if (matches(word, t.title, game(role(t.outUid).gid).title)) found.add(tradeBean(t));
            }
        } else if (type == 4) {
            for (Task t : seed.tasks) {
                if (matches(word, t.name, t.summary, empty(t.gid) ? "" : game(t.gid).title)) found.add(taskBean(t, user));
            }
        }
        Map<String, Object> result = obj("games", new ArrayList<>(), "gifts", new ArrayList<>(),
                "information", new ArrayList<>(), "tasks", new ArrayList<>(), "trades", new ArrayList<>());
        String[] keys = {"games", "gifts", "information", "trades", "tasks"};
        result.put(keys[Math.max(0, Math.min(type, 4))], page(found, c.qi("page", 1), c.qi("row", 10)));
        result.put("total", found.size());
        return result;
    }

    private Object gameHall(Call c) {
        int label = c.qi("label", 0);
        List<Map<String, Object>> data = new ArrayList<>();
        for (Game g : gamesByCount()) if (label == 0 || g.device == label) data.add(gameBean(g, null));
        return list(data, c.qi("page", 1), c.qi("row", 10));
    }

    private Object gameBasis(String gid) {
        Game g = game(gid);
        return obj("game_banner", g.screenshots, "game_content", g.content);
    }

    /** The address to play: the H5 page for H5 games; playing adds the game to the user's games. */
    private Object gameAddress(Call c) {
        User user = user(c);
        Game g = game(c.q("gid"));
        user.played.add(g.gid);
        return gameBean(g, g.device == 2 ? g.apk : base + "h5/" + g.gid + ".html");
    }

    private Object downloadAddress(String gid) {
        Game g = game(gid);
        if (empty(g.apk)) throw new Fail(1001, "该游戏无需下载");
        g.count++;
        return gameBean(g, g.apk);
    }

    private Object comments(Call c) {
        String gid = c.q("gid");
        List<Comment> all = new ArrayList<>();
        for (Comment m : seed.comments) if (m.gid.equals(gid)) all.add(m);
        all.sort(Comparator.comparingLong((Comment m) -> m.time).reversed());
        List<Map<String, Object>> data = new ArrayList<>();
        for (Comment m : all) data.add(commentBean(m));
        return list(data, c.qi("page", 1), c.qi("row", 10));
    }

    private Object sendComment(Call c) {
        User user = user(c);
        Game g = game(c.q("gid"));
        String text = c.text();
        if (empty(text)) throw new Fail(1001, "评论内容不能为空");
        Comment m = new Comment();
        m.id = ++sequence;
        m.gid = g.gid;
        m.uid = user.uid;
        m.name = empty(user.nickname) ? user.account : user.nickname;
        m.avatar = user.avatar;
        m.level = user.vip;
        m.content = text;
        m.time = System.currentTimeMillis();
        seed.comments.add(m);
        return commentBean(m);
    }

    /** Open servers by tab: 0 opening today, 1 opening after today, 2 opened before today. */
    private Object openService(Call c) {
        int type = c.qi("type", 0);
        LocalDate today = LocalDate.now();
        ZoneId zone = ZoneId.systemDefault();
        long start = today.atStartOfDay(zone).toInstant().toEpochMilli();
        long end = today.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli();
        List<Server> found = new ArrayList<>();
        for (Server s : seed.servers) {
            if (type == 0 ? s.time >= start && s.time < end : type == 1 ? s.time >= end : s.time < start) found.add(s);
        }
        Comparator<Server> byTime = Comparator.comparingLong((Server s) -> s.time);
        found.sort(type == 2 ? byTime.reversed() : byTime);
        List<Map<String, Object>> data = new ArrayList<>();
        for (Server s : found) {
            Game g = game(s.gid);
            data.add(obj("game_app_id", g.gid, "game_area_name", s.name, "game_name", g.title,
                    "game_time", s.time, "game_type", g.device));
        }
        return list(data, c.qi("page", 1), c.qi("row", 10));
    }

    // ---------------------------------------------------------------- gifts

    private Object homeGifts(Call c) {
        int label = c.qi("label", 0);
        User user = optionalUser(c);
        List<Map<String, Object>> data = new ArrayList<>();
        for (Gift g : seed.gifts) if (label == 0 || game(g.gid).device == label) data.add(giftBean(g, user));
        return list(data, c.qi("page", 1), c.qi("row", 10));
    }

    private Object gameGifts(Call c) {
        String gid = c.q("gid");
        List<Map<String, Object>> data = new ArrayList<>();
        for (Gift g : seed.gifts) if (g.gid.equals(gid)) data.add(giftBean(g, optionalUser(c)));
        return list(data, c.qi("page", 1), c.qi("row", 10));
    }

    /** Hands the user one code of the gift (the same one again if already received); 1352 when none are left. */
    private Object receiveGift(Call c) {
        User user = user(c);
        int id = c.qi("gid", 0);
        for (Gift g : seed.gifts) {
            if (g.id != id) continue;
            String code = g.given.get(user.uid);
            if (code != null) return code;
            if (g.codes.isEmpty()) throw new Fail(1352, "礼包已被领完");
            code = g.codes.remove(0);
            g.given.put(user.uid, code);
            user.gifts.add(0, g.id);
            return code;
        }
        throw new Fail(1001, "礼包不存在");
    }

    private Object mineGifts(Call c) {
        User user = user(c);
        List<Map<String, Object>> data = new ArrayList<>();
        for (int id : user.gifts) for (Gift g : seed.gifts) if (g.id == id) data.add(giftBean(g, user));
        return list(data, c.qi("page", 1), c.qi("row", 10));
    }

    // ---------------------------------------------------------------- mine

    private Object mine(Call c) {
        Map<String, Object> member = member(user(c));
        Map<String, Object> result = obj("bean", member, "data", Collections.singletonList(member));
        result.put("total", 1);
        return result;
    }

    private Object safeSetting(User u) {
        return obj("email_content", u.email, "email_state", u.email == null ? 0 : 1,
                "password_state", u.password == null ? 0 : 1,
                "phone_content", u.phone, "phone_state", u.phone == null ? 0 : 1,
                "question_state", u.answer == null ? 0 : 1, "secret_state", u.secret == null ? 0 : 1);
    }

    private Object userInfo(User u) {
        return obj("user_info_address", u.address, "user_info_email", u.email, "user_info_id_card", u.idCard,
                "user_info_phone", u.phone, "user_info_qq", u.qq, "user_info_real_name", u.realName,
                "user_info_uid", u.uid, "user_info_weixin", u.weixin);
    }

    private Object updateUserInfo(Call c) {
        JsonObject info = c.body();
        String uid = str(info, "user_info_uid");
        User user = byUid(empty(uid) ? c.q("onlyId") : uid);
        if (user == null) throw new Fail(1002, "请先登录");
        String value;
        if ((value = str(info, "user_info_real_name")) != null) user.realName = value;
        if ((value = str(info, "user_info_id_card")) != null) user.idCard = value;
        if ((value = str(info, "user_info_qq")) != null) user.qq = value;
        if ((value = str(info, "user_info_weixin")) != null) user.weixin = value;
        if ((value = str(info, "user_info_address")) != null) user.address = value;
        if ((value = str(info, "user_info_email")) != null) user.email = value;
        return true;
    }

    private Object uploadAvatar(Call c) {
        User user = user(c);
        if (c.files.isEmpty()) throw new Fail(1001, "请选择图片");
        user.avatar = store("upload/avatar/" + user.id + "-" + (++sequence) + ".jpg", c.files.get(0).bytes);
        return user.avatar;
    }

    private Object mineMessages(Call c) {
        User user = user(c);
        List<Map<String, Object>> data = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            Message m = messages.get(i);
            if (m.uid.equals(user.uid)) {
                data.add(obj("message_content", m.content, "message_hint", m.hint, "message_id", m.id,
                        "message_param", m.param, "message_send", m.send, "message_time", m.time,
                        "message_title", m.title, "message_type", m.type));
            }
        }
        return list(data, c.qi("page", 1), c.qi("row", 10));
    }

    private Object deleteMessage(Call c) {
        User user = user(c);
        int id = c.qi("message_id", 0);
        for (Iterator<Message> it = messages.iterator(); it.hasNext(); ) {
            Message m = it.next();
            if (m.id == id && m.uid.equals(user.uid)) {
                it.remove();
                return true;
            }
        }
        throw new Fail(1001, "消息不存在");
    }

    /** The user's games: the ones played here and the ones holding a role. */
    private Object mineGames(Call c) {
        User user = user(c);
        Set<String> gids = new LinkedHashSet<>(user.played);
        for (Role r : seed.roles) if (r.account.equals(user.account)) gids.add(r.gid);
        List<Map<String, Object>> data = new ArrayList<>();
        for (String gid : gids) data.add(gameBean(game(gid), null));
        return list(data, c.qi("page", 1), c.qi("row", 10));
    }

    private Object questions() {
        List<Map<String, Object>> data = new ArrayList<>();
        for (Question q : seed.questions) data.add(obj("id", String.valueOf(q.id), "text", q.text));
        return common(data, data.size());
    }

    /** A newer version (its download as a full address: the app fetches it as is), else refused. */
    private Object updateApk(int version) {
        if (version >= seed.version.code) throw new Fail(1001, "当前已是最新版本");
        return obj("version_code", seed.version.code, "version_download", base + seed.version.download,
                "version_name", seed.version.name);
    }

    /** One VIP level up when the growth value has reached the level's maximum; answers the new level. */
    private Object updateVip(User user) {
        if (user.vip >= seed.member.vipLevels.length) throw new Fail(1001, "已是最高等级");
        if (user.vipCurrent < vipMax(user)) throw new Fail(1001, "成长值不足，无法升级");
        user.vip++;
        return String.valueOf(user.vip);
    }

    private Object giveNewDiscount(User user) {
        if (user.newDiscount) throw new Fail(1001, "新人折扣券已领取");
        user.newDiscount = true;
        giveCoupons(user, "new");
        return true;
    }

    private Object giveDayDiscount(User user) {
        String today = LocalDate.now().toString();
        if (today.equals(user.dayDiscount)) throw new Fail(1001, "今日折扣券已领取");
        user.dayDiscount = today;
        giveCoupons(user, "day");
        return true;
    }

    private void giveCoupons(User user, String kind) {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        long now = System.currentTimeMillis();
        for (CouponKind k : seed.coupons) {
            if (!k.kind.equals(kind)) continue;
            String time = day.format(new Date(now)) + " 至 " + day.format(new Date(now + k.days * 86400000L));
            user.coupons.add(0, obj("coupon_count", k.count, "coupon_game", k.game, "coupon_id", ++sequence,
                    "coupon_time", time, "coupon_type", k.type));
        }
    }

    // ---------------------------------------------------------------- tasks

    private Object taskHall(Call c) {
        int label = c.qi("label", 0);
        User user = optionalUser(c);
        List<Map<String, Object>> data = new ArrayList<>();
        for (Task t : seed.tasks) if (label == 0 || t.label == label) data.add(taskBean(t, user));
        return list(data, c.qi("page", 1), c.qi("row", 10));
    }

    private Object mineTasks(Call c) {
        User user = user(c);
        List<Map<String, Object>> data = new ArrayList<>();
        for (int id : user.tasks.keySet()) data.add(taskBean(task(id), user));
        return list(data, c.qi("page", 1), c.qi("row", 10));
    }

    /** Accepts a task: 2 running, or 3 when its target is already met (reward waiting). */
    private Object receiveTask(Call c) {
        User user = user(c);
        Task task = task(c.qi("tid", 0));
        int state = taskState(task, user);
        if (state != 4) state = reached(task, user) ? 3 : 2;
        user.tasks.put(task.id, state);
        return state;
    }

    /** Claims the reward: 4 paid out, 2 target not reached yet (task running), 5 already claimed. */
    private Object receiveTaskReward(Call c) {
        User user = user(c);
        Task task = task(c.qi("tid", 0));
        if (taskState(task, user) == 4) return 5;
        if (!reached(task, user)) {
            user.tasks.put(task.id, 2);
            return 2;
        }
        if (task.rewardType == 1) user.money += task.reward;
        else user.vipCurrent += task.reward;
        user.tasks.put(task.id, 4);
        return 4;
    }

    /** 0 not accepted, 2 running, 3 reached (reward waiting), 4 rewarded. */
    private int taskState(Task t, User user) {
        Integer state = user == null ? null : user.tasks.get(t.id);
        if (state == null) return 0;
        if (state == 2 && reached(t, user)) return 3;
        return state;
    }

    /** Task types: 1 role level, 2 role top-up, 3 role fighting power, 5 (a platform task) coins spent on the platform. */
    private boolean reached(Task t, User user) {
        if (t.type == 5) return user.spent >= t.param;
        for (Role r : seed.roles) {
            if (!r.account.equals(user.account) || !r.gid.equals(t.gid)) continue;
            if (!empty(t.sid) && !r.sid.equals(t.sid)) continue;
            int value = t.type == 1 ? r.level : t.type == 2 ? r.invest : r.power;
            if (value >= t.param) return true;
        }
        return false;
    }

    // ---------------------------------------------------------------- payment

    private Object gameChoices() {
        List<Map<String, Object>> data = new ArrayList<>();
        for (Game g : seed.games) data.add(obj("id", g.gid, "text", g.title));
        return common(data, data.size());
    }

    private Object serverChoices(String gid) {
        List<Map<String, Object>> data = new ArrayList<>();
        for (Server s : seed.servers) if (s.gid.equals(gid)) data.add(obj("id", s.sid, "text", s.name));
        return common(data, data.size());
    }

    private Object gameRole(Call c) {
        User user = user(c);
        for (Role r : seed.roles) {
            if (r.account.equals(user.account) && r.gid.equals(c.q("gid")) && r.sid.equals(c.q("sid"))) {
                return obj("id", r.outUid, "text", r.name);
            }
        }
        throw new Fail(1001, "该区服暂无角色");
    }

    /**
     * Makes an order. The billing behind it is a stand-in that never collects, so every order stays
     * unpaid; order_pay is what the pay channel would be handed (an order string, or a page for WeChat).
     */
    private Object requestPay(Call c) {
        JsonObject pay = c.body();
        User user = byUid(str(pay, "order_only"));
        if (user == null) throw new Fail(1002, "请先登录");
        Order o = new Order();
        o.amount = str(pay, "order_amount");
        try {
            if (Double.parseDouble(o.amount) <= 0) throw new NumberFormatException();
        } catch (RuntimeException e) {
            throw new Fail(1001, "充值金额不正确");
        }
        o.location = pay.has("order_location") ? pay.get("order_location").getAsInt() : 2;
        o.payType = pay.has("order_pay_type") ? pay.get("order_pay_type").getAsInt() : 1;
        o.gid = str(pay, "order_gid");
        o.sid = str(pay, "order_sid");
        if (o.location == 1) game(o.gid);
        o.uid = user.uid;
        o.time = System.currentTimeMillis();
        o.oid = "P" + o.time + (++sequence);
        orders.put(o.oid, o);
        String orderPay = o.payType == 2 ? base + "pay/" + o.oid
                : "out_trade_no=" + o.oid + "&total_amount=" + o.amount + "&subject=" + (o.location == 1 ? "游戏充值" : "平台币充值");
        return obj("order_oid", o.oid, "order_pay", orderPay);
    }

    private Object payResult(String oid) {
        Order o = orders.get(oid);
        if (o == null) throw new Fail(1001, "订单不存在");
        User user = byUid(o.uid);
        String gameName = "";
        String server = "";
        String gold = o.amount;
        if (o.location == 1) {
            gameName = game(o.gid).title;
            for (Server s : seed.servers) if (s.sid.equals(o.sid)) server = s.name;
            gold = String.valueOf((long) (Double.parseDouble(o.amount) * seed.pay.goldRate));
        }
        return obj("result_account", user.account, "result_game_name", gameName, "result_server_name", server,
                "result_gold", gold, "result_money", o.amount, "result_end_time", o.time, "result_state", 0);
    }

    // ---------------------------------------------------------------- trading

    private Object tradeRoleList(User user) {
        List<Map<String, Object>> data = new ArrayList<>();
        for (Role r : seed.roles) {
            if (r.account.equals(user.account) && onSale(r.outUid) == null) {
                data.add(obj("id", r.outUid, "text", r.name + "（" + game(r.gid).title + " " + server(r.sid).name + "）"));
            }
        }
        return common(data, data.size());
    }

    private Object tradeRole(Call c) {
        User user = user(c);
        Role r = role(c.q("outUid"));
        if (r == null || !r.account.equals(user.account)) throw new Fail(1001, "角色不存在");
        return obj("game_area_name", server(r.sid).name, "game_name", game(r.gid).title, "game_role_gid", r.gid,
                "game_role_id", seed.roles.indexOf(r) + 1, "game_role_invest", r.invest, "game_role_level", r.level,
                "game_role_name", r.name, "game_role_out_uid", r.outUid, "game_role_power", r.power,
                "game_role_sid", r.sid, "game_role_time", r.time, "game_role_uid", user.uid);
    }

    /** Checks the second (trade) password; a wrong one answers false with the reason in msg. */
    private Object tradePassword(Call c) {
        User user = user(c);
        if (user.secret == null) throw new Fail(2000, "请先设置二级密码", false);
        if (!user.secret.equals(c.q("password"))) throw new Fail(2000, "二级密码错误", false);
        return true;
    }

    private Object addTrade(Call c) {
        User user = user(c);
        JsonObject bean = c.body();
        Role r = role(str(bean, "trade_role_rid"));
        if (r == null || !r.account.equals(user.account)) throw new Fail(1001, "角色不存在");
        if (onSale(r.outUid) != null) throw new Fail(1001, "该角色已在出售中");
        Trade t = new Trade();
        try {
            t.price = Integer.parseInt(str(bean, "trade_role_selling").trim());
        } catch (RuntimeException e) {
            t.price = 0;
        }
        if (t.price <= 0) throw new Fail(1001, "出售价格不正确");
        t.id = seed.trades.size() + 1;
        t.outUid = r.outUid;
        t.title = str(bean, "trade_role_title");
        t.summary = str(bean, "trade_role_sole");
        t.images = new ArrayList<>();
        t.seller = user.account;
        t.state = 1;
        t.time = System.currentTimeMillis();
        seed.trades.add(t);
        return t.id;
    }

    private Object uploadTradePictures(Call c) {
        User user = user(c);
        Trade t = trade(c.qi("trade_id", 0));
        if (!t.seller.equals(user.account)) throw new Fail(1001, "只能为自己的交易上传图片");
        for (Upload u : c.files) t.images.add(store("upload/trade/" + t.id + "-" + (++sequence) + ".jpg", u.bytes));
        return true;
    }

    private List<Trade> tradesOnSale() {
        List<Trade> all = new ArrayList<>();
        for (int i = seed.trades.size() - 1; i >= 0; i--) if (seed.trades.get(i).state == 1) all.add(seed.trades.get(i));
        return all;
    }

    private Object homeTrades(Call c) {
        int label = c.qi("label", 0);
        String word = c.q("search");
        List<Map<String, Object>> data = new ArrayList<>();
        for (Trade t : tradesOnSale()) {
            Game g = game(role(t.outUid).gid);
            if ((label == 0 || g.device == label) && matches(word, t.title, g.title, t.summary)) data.add(tradeBean(t));
        }
        return list(data, c.qi("page", 1), c.qi("row", 10));
    }

    private Object gameTrades(Call c) {
        String gid = c.q("gid");
        List<Map<String, Object>> data = new ArrayList<>();
        for (Trade t : tradesOnSale()) if (role(t.outUid).gid.equals(gid)) data.add(tradeBean(t));
        return list(data, c.qi("page", 1), c.qi("row", 10));
    }

    /** type "buyer": trades the user bought; "seller": trades the user listed. */
    private Object mineTrades(Call c) {
        User user = user(c);
        boolean buyer = "buyer".equals(c.q("type"));
        List<Map<String, Object>> data = new ArrayList<>();
        for (int i = seed.trades.size() - 1; i >= 0; i--) {
            Trade t = seed.trades.get(i);
            if (user.account.equals(buyer ? t.buyer : t.seller)) data.add(tradeBean(t));
        }
        return list(data, c.qi("page", 1), c.qi("row", 10));
    }

    private Object tradeDetails(Call c) {
        Trade t = trade(c.qi("trade_id", 0));
        User user = optionalUser(c);
        Role r = role(t.outUid);
        User seller = byAccount(t.seller);
        int cutCount = 0;
        for (Cut cut : cuts) if (cut.tradeId == t.id && user != null && cut.buyer.equals(user.uid)) cutCount++;
        Map<String, Object> trade = obj("role_area", server(r.sid).name, "role_fight", String.valueOf(r.power),
                "role_invest", String.valueOf(r.invest), "role_sell", String.valueOf(t.price),
                "role_seller", seller == null ? "" : seller.uid, "role_summary", t.summary,
                "role_cut", cutCount, "role_avatar", t.images);
        return obj("game", gameBean(game(r.gid), null), "trade", trade);
    }

    /** A bargain: recorded, and the seller gets a message whose spans open the trade and the answer dialog. */
    private Object bargain(Call c) {
        User user = user(c);
        Trade t = trade(c.qi("trade_id", 0));
        int price = c.qi("cut", 0);
        if (t.state != 1) throw new Fail(1001, "该角色已售出");
        if (t.seller.equals(user.account)) throw new Fail(1001, "不能对自己出售的角色还价");
        if (price <= 0 || price >= t.price) throw new Fail(1001, "还价需低于售价");
        Cut cut = new Cut();
        cut.id = cuts.size() + 1;
        cut.tradeId = t.id;
        cut.price = price;
        cut.buyer = user.uid;
        cuts.add(cut);
        User seller = byAccount(t.seller);
        if (seller != null) {
            String name = empty(user.nickname) ? user.account : user.nickname;
            String what = "【" + t.title + "】";
            String money = price + "元";
            String act = "点击处理";
            String content = "玩家" + name + "对您出售的" + what + "出价" + money + "，" + act;
            int a = content.indexOf(what), b = content.lastIndexOf(money), d = content.lastIndexOf(act);
            Message m = message(seller, 1, "还价消息", content);
            m.param = t.id + "," + a + "," + (a + what.length()) + "," + b + "," + (b + money.length())
                    + "," + d + "," + (d + act.length());
            m.hint = "是否同意以" + money + "的价格出售" + what + "？";
            m.send = user.id;
            m.cut = cut.id;
        }
        return true;
    }

    /** The seller's answer to a bargain (type 1 accept, 2 refuse); the cut is the message's, else cut_id. */
    private Object answerBargain(Call c) {
        User user = user(c);
        int type = c.qi("type", 0);
        int cutId = c.qi("cut_id", 0);
        int messageId = c.qi("message_id", 0);
        for (Message m : messages) if (m.id == messageId && m.uid.equals(user.uid) && m.cut != 0) cutId = m.cut;
        Cut cut = null;
        for (Cut k : cuts) if (k.id == cutId) cut = k;
        if (cut == null) throw new Fail(1001, "还价不存在");
        Trade t = trade(cut.tradeId);
        if (!t.seller.equals(user.account)) throw new Fail(1001, "只能处理自己角色的还价");
        if (cut.state != 0) throw new Fail(1001, "该还价已处理");
        if (t.state != 1) throw new Fail(1001, "该角色已售出");
        cut.state = type == 1 ? 1 : 2;
        User buyer = byUid(cut.buyer);
        if (buyer != null) {
            message(buyer, 0, "还价结果", type == 1
                    ? "卖家已同意您对【" + t.title + "】" + cut.price + "元的出价，现在购买即按此价格成交。"
                    : "卖家拒绝了您对【" + t.title + "】" + cut.price + "元的出价。");
        }
        return true;
    }

    /** Buys with platform coins at the price (or the accepted bargain); the role passes to the buyer. */
    private Object buyTrade(Call c) {
        User user = user(c);
        Trade t = trade(c.qi("trade_id", 0));
        if (t.state != 1) throw new Fail(1001, "该角色已售出");
        if (t.seller.equals(user.account)) throw new Fail(1001, "不能购买自己出售的角色");
        int price = t.price;
        for (Cut k : cuts) if (k.tradeId == t.id && k.state == 1 && k.buyer.equals(user.uid)) price = Math.min(price, k.price);
        if (user.money < price) throw new Fail(1001, "平台币余额不足");
        user.money -= price;
        user.spent += price;
        int fee = Math.min(price, Math.max(5, Math.min(500, price * 5 / 100)));
        User seller = byAccount(t.seller);
        if (seller != null) {
            seller.money += price - fee;
            message(seller, 0, "交易成功", "您出售的【" + t.title + "】已以" + price + "元成交，扣除手续费" + fee + "元后，"
                    + (price - fee) + "平台币已到账。");
        }
        role(t.outUid).account = user.account;
        t.price = price;
        t.state = 2;
        t.buyer = user.account;
        message(user, 0, "购买成功", "您已购买【" + t.title + "】，角色已转入您的账号。");
        return true;
    }

    // ---------------------------------------------------------------- beans

    private Map<String, Object> member(User u) {
        Map<String, Object> m = obj("member_id", u.id, "member_account", u.account, "member_nickname", u.nickname,
                "member_avatar", u.avatar, "member_money", String.valueOf(u.money),
                "member_discount", String.valueOf(u.coupons.size()), "member_uid", u.uid);
        m.putAll(obj("member_vip", u.vip, "member_vip_current", u.vipCurrent, "member_vip_max", vipMax(u),
                "member_certify", u.certify, "member_adult", u.adult));
        return m;
    }

    private int vipMax(User u) {
        int[] levels = seed.member.vipLevels;
        return levels[Math.min(u.vip, levels.length - 1)];
    }

    private Map<String, Object> gameBean(Game g, String address) {
        Map<String, Object> m = obj("gameLabels", g.labels, "game_address", address != null ? address : g.apk,
                "game_app_id", g.gid, "game_count", String.valueOf(g.count), "game_device", g.device,
                "game_direction", g.direction, "game_explain", g.explain);
        m.putAll(obj("game_hint", g.hint, "game_package", g.packageName, "game_tag", g.tag, "game_theme", g.theme,
                "game_title", g.title, "game_type", g.type));
        return m;
    }

    /** gift_state 2: not received yet; 1: received, gift_code holds the user's code. */
    private Map<String, Object> giftBean(Gift g, User user) {
        Game game = game(g.gid);
        String code = user == null ? null : g.given.get(user.uid);
        Map<String, Object> m = obj("giftLabels", g.labels, "gift_code", code == null ? "" : code,
                "gift_game_name", game.title, "gift_gid", g.gid, "gift_id", g.id, "gift_state", code == null ? 2 : 1);
        m.putAll(obj("gift_tag", game.tag, "gift_title", g.title, "gift_type", game.device));
        return m;
    }

    private Map<String, Object> informationBean(Article a) {
        return obj("information_content", a.content, "information_id", a.id, "information_time", a.time,
                "information_title", a.title, "information_type", a.type);
    }

    private Map<String, Object> commentBean(Comment m) {
        return obj("comment_avatar", m.avatar, "comment_content", m.content, "comment_id", m.id,
                "comment_level", m.level, "comment_name", m.name, "comment_time", m.time, "comment_uid", m.uid);
    }

    private Map<String, Object> taskBean(Task t, User user) {
        Game g = empty(t.gid) ? null : game(t.gid);
        Map<String, Object> m = new LinkedHashMap<>();
        if (g != null) {
            m.putAll(obj("game_area_name", empty(t.sid) ? "" : server(t.sid).name, "game_device", g.device,
                    "game_name", g.title, "game_tag", g.tag, "game_theme", g.theme, "game_type", g.type));
        }
        m.putAll(obj("task_complete", taskState(t, user), "task_discount_param", 0, "task_id", t.id,
                "task_integral_param", t.reward, "task_name", t.name, "task_param", String.valueOf(t.param),
                "task_reward_type", t.rewardType));
        m.putAll(obj("task_summary", t.summary, "task_type", t.type));
        return m;
    }

    private Map<String, Object> tradeBean(Trade t) {
        Role r = role(t.outUid);
        Game g = game(r.gid);
        List<String> labels = new ArrayList<>();
        labels.add("等级" + r.level);
        labels.add("战力" + r.power);
        Map<String, Object> m = obj("images", t.images, "tradeLabels", labels, "trade_game", g.title,
                "trade_game_area", server(r.sid).name, "trade_hint", t.title, "trade_id", t.id,
                "trade_money", String.valueOf(t.price));
        m.putAll(obj("trade_tag", g.tag, "trade_type", g.device));
        return m;
    }

    // ---------------------------------------------------------------- lookups and helpers

    private User newUser(String account) {
        User u = new User();
        u.id = users.size() + 1;
        u.uid = UUID.randomUUID().toString().replace("-", "");
        u.account = account;
        u.money = seed.member.money;
        users.add(u);
        message(u, 0, seed.welcome.title, seed.welcome.content);
        return u;
    }

    private Message message(User to, int type, String title, String content) {
        Message m = new Message();
        m.id = ++sequence;
        m.uid = to.uid;
        m.type = type;
        m.title = title;
        m.content = content;
        m.hint = "";
        m.param = "";
        m.time = System.currentTimeMillis();
        messages.add(m);
        return m;
    }

    /** The user named by onlyId (member_uid, or member_id); 1002 when there is none. */
    private User user(Call c) {
        User u = byUid(c.q("onlyId"));
        if (u == null) throw new Fail(1002, "请先登录");
        return u;
    }

    private User optionalUser(Call c) {
        return byUid(c.q("onlyId"));
    }

    /** onlyId first; the SafeBean's account for the calls that carry one. */
    private User userOrAccount(Call c) {
        User u = byUid(c.q("onlyId"));
        if (u == null) u = byAccount(str(c.body(), "account"));
        if (u == null) throw new Fail(1002, "请先登录");
        return u;
    }

    private User byUid(String uid) {
        if (empty(uid)) return null;
        for (User u : users) if (u.uid.equals(uid) || String.valueOf(u.id).equals(uid)) return u;
        return null;
    }

    private User byAccount(String account) {
        if (empty(account)) return null;
        for (User u : users) if (u.account.equals(account)) return u;
        return null;
    }

    private User byPhone(String phone) {
        if (empty(phone)) return null;
        for (User u : users) if (phone.equals(u.phone)) return u;
        return null;
    }

    private Game game(String gid) {
        for (Game g : seed.games) if (g.gid.equals(gid)) return g;
        throw new Fail(1001, "游戏不存在");
    }

    private Server server(String sid) {
        for (Server s : seed.servers) if (s.sid.equals(sid)) return s;
        throw new Fail(1001, "区服不存在");
    }

    private Role role(String outUid) {
        for (Role r : seed.roles) if (r.outUid.equals(outUid)) return r;
        return null;
    }

    private Task task(int id) {
        for (Task t : seed.tasks) if (t.id == id) return t;
        throw new Fail(1001, "任务不存在");
    }

    private Trade trade(int id) {
        for (Trade t : seed.trades) if (t.id == id) return t;
        throw new Fail(1001, "交易不存在");
    }

    private Trade onSale(String outUid) {
        for (Trade t : seed.trades) if (t.state == 1 && t.outUid.equals(outUid)) return t;
        return null;
    }

    private String store(String path, byte[] bytes) {
        uploads.put(path, bytes);
        return path;
    }

    byte[] upload(String path) {
        return uploads.get(path);
    }

    String code(String phone) {
        return codes.get(phone);
    }

    String gameTitle(String gid) {
        for (Game g : seed.games) if (g.gid.equals(gid)) return g.title;
        return null;
    }

    boolean order(String oid) {
        return orders.containsKey(oid);
    }

    /** CommonBean{data, total}: one page (1-based) of the list, total counted before paging. */
    private static Map<String, Object> list(List<Map<String, Object>> all, int page, int row) {
        return common(page(all, page, row), all.size());
    }

    private static List<Map<String, Object>> page(List<Map<String, Object>> all, int page, int row) {
        if (row <= 0) row = 10;
        long from = (long) (Math.max(page, 1) - 1) * row;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + row)));
    }

    private static Map<String, Object> common(List<Map<String, Object>> data, int total) {
        return obj("data", data, "total", total);
    }

    private static boolean matches(String word, String... texts) {
        if (empty(word)) return true;
        for (String t : texts) if (t != null && t.contains(word.trim())) return true;
        return false;
    }

    static Map<String, Object> obj(Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) m.put((String) pairs[i], pairs[i + 1]);
        return m;
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }
}
