// Part of the stand-in backend: its in-memory state (users, SMS codes, tokens, cards, packages, orders,
// balances in fen, balance records, coupons, activities, questions, real-name progress), the seed data set,
// and what settling a paid order does.
package server;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class Store {
    public static final String PHONE_A = "13800138000";
    public static final String PHONE_B = "13900139000";
    /** Ordinary card of user A (verified, monthly package, no next package). */
    public static final String ICCID_A1 = "89860412345678901234";
    /** Pre-charge card of user A (type "1", not yet verified, pre-charge balance and coupons). */
    public static final String ICCID_A2 = "89860498765432109876";
    /** Unbound ordinary card (19 digits, operator real-name by QR code). */
    public static final String ICCID_FREE1 = "8986011122233344455";
    /** Unbound pre-charge card of type "2" (activity pop-up on bind). */
    public static final String ICCID_FREE2 = "89860155566677788899";

    public static class User {
        public String id, mobile;
        public long balanceFen;
        public boolean cancelled;
    }

    public static class Pkg {
        public final String list, agentPackageId, packageId, name, billType, group; // list: "this", "next", "change"
        public final int priceFen, bottomFen, flowMb;

        Pkg(String list, String apid, String pid, String name, String billType, int price, int bottom, int mb, String group) {
            this.list = list;
            agentPackageId = apid;
            packageId = pid;
            this.name = name;
            this.billType = billType;
            priceFen = price;
            bottomFen = bottom;
            flowMb = mb;
            this.group = group;
        }
    }

    public static class Card {
        public String iccid, owner, phone = "", participateCardType = "0", cardStatus = "1";
        public boolean precharge, autoRenewal;
        public String realNameStatus = "1";
        public int realNameTag, authWay;
        public int flowUsed, flowLeave;
        public Pkg current, next;
        public long preBalanceFen, freezeFen;
        public int residuePeriod;
        public String tag = "";
        public Integer replaceCardFlag;
        /** Notice shown on the home tab (HTML); empty: none. Operator page offered with a replace-card prompt. */
        public String notifyText = "", operatorsUrl = "";
        // real-name progress (in-app flow)
        public boolean infoOk, frontOk, backOk;
        public String readNum;
        /** The real-name files received, by part name (frontPhoto, backPhoto, video). */
        public Map<String, byte[]> uploads = new HashMap<>();
        public List<String> joinedActivities = new ArrayList<>();

        public String shortNo() {
            return iccid.substring(iccid.length() - 10);
        }
    }

    public static class Order {
        public String orderNo, iccid, mobile, kind, name, packageId = "", effectType = "", payType, createTime, payTime = "";
        public long amountFen, rechargeFen, bonusFen;
        public int payStatus = 1; // 1 unpaid, 2 paid, 7 closed
        public String balanceType = "0", activityId = "", couponIds = "";
        public List<Long> giftCoupons = new ArrayList<>();
    }

    public static class Record {
        public String mobile, iccid, tradeType, tradeTypeDesc, tradeDate, tradeInfoDesc;
        public long moneyFen;
    }

    public static class Coupon {
        public String id, iccid, name, status, effective, expire, used = "";
        public long amountFen;
    }

    public static class Tier {
        public final String moneyConfigId;
        public final long rechargeFen, immediateFen;
        public final long[] couponFen;

        Tier(String id, long recharge, long immediate, long... coupons) {
            moneyConfigId = id;
            rechargeFen = recharge;
            immediateFen = immediate;
            couponFen = coupons;
        }
    }

    public static class Activity {
        public String id, name, status, place, image, group = "";
        public boolean mustAttend, forTypes23;
        public List<Tier> tiers = new ArrayList<>();
    }

    public static class Question {
        public String id, iccid, mobile, content, fun, userName, createTime, dealResult = "";
        public int type, dealStatus = 1;
    }

    public String baseUrl = "http://127.0.0.1/";
    /** Where sent SMS codes are printed (main sets System.out, as a phone would show them); null: nowhere. */
    public java.io.PrintStream smsOut;
    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, String> smsCodes = new HashMap<>();
    public final Map<String, String> tokens = new HashMap<>(); // token -> mobile
    public final Map<String, Card> cards = new LinkedHashMap<>();
    public final List<Pkg> packages = new ArrayList<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final List<Record> records = new ArrayList<>();
    public final List<Coupon> coupons = new ArrayList<>();
    public final Map<String, Activity> activities = new LinkedHashMap<>();
    public final List<Question> questions = new ArrayList<>();
    public final Map<String, String> pushTokens = new HashMap<>(); // mobile -> device token
    public final Random random = new Random();
    /** The pay ways the pay config offers ("1" WeChat, "2" Alipay); tests may change them. */
    public final List<String> payWays = new java.util.concurrent.CopyOnWriteArrayList<>(List.of("1", "2"));
    /** Top-up amounts offered (yuan) for the account balance and for a pre-charge card; tests may change them. */
    public final List<Double> generalAmounts = new ArrayList<>(List.of(50d, 100d, 200d));
    public final List<Double> cardAmounts = new ArrayList<>(List.of(30d, 50d, 100d));
    /** The versionCode app/version answers; a run may raise it to see the update dialog. */
    public String appVersionCode = "1";
    /** The customer-service URL appConfig/get answers; null: the served chat page. */
    public String customerServiceUrl;
    private int seq = 1000;

    Store() {
        User a = user(PHONE_A);
        a.balanceFen = 5000;
        user(PHONE_B);
        pkg("this", "AP101", "P101", "月包10G", "1", 1900, 2900, 10240, "G101");
        pkg("this", "AP102", "P102", "月包30G", "1", 3900, 5900, 30720, "G102");
        pkg("this", "AP103", "P103", "加餐包5G", "3", 1000, 1500, 5120, "G103");
        pkg("next", "AP201", "P201", "次月包30G", "1", 3500, 5900, 30720, "G201");
        pkg("next", "AP202", "P202", "次月包100G", "1", 6900, 9900, 102400, "G202");
        pkg("change", "AP301", "P301", "畅享包50G", "1", 4900, 6900, 51200, "G301");
        pkg("change", "AP302", "P302", "畅享包100G", "1", 7900, 9900, 102400, "G302");

        Card c1 = card(ICCID_A1, PHONE_A, false, "0");
        c1.realNameStatus = "2";
        c1.current = pkgById("P102");
        c1.flowUsed = 6144;
        c1.flowLeave = 24576;
        Card c2 = card(ICCID_A2, PHONE_A, true, "1");
        c2.current = pkgById("P301");
        c2.next = c2.current;
        c2.autoRenewal = true;
        c2.flowUsed = 2048;
        c2.flowLeave = 49152;
        c2.preBalanceFen = 3000;
        c2.freezeFen = 12000;
        c2.residuePeriod = 6;
        Card f1 = card(ICCID_FREE1, null, false, "0");
        f1.realNameTag = 1;
        f1.authWay = 3;
        Card f2 = card(ICCID_FREE2, null, true, "2");
        f2.cardStatus = "4";

        Activity one = activity("ACT1", "一元激活", "1", "activity-one.png", true);
        one.tiers.add(new Tier("M11", 100, 0, 500, 500));
        Activity multi = activity("ACT2", "充值享好礼", "2", "activity-tier.png", false);
        multi.tiers.add(new Tier("M21", 10000, 1000, 1000, 1000));
        multi.tiers.add(new Tier("M22", 20000, 3000, 2000, 2000, 1000));
        multi.group = "G102";

        coupon(ICCID_A2, "5元流量券", 500, "1");
        coupon(ICCID_A2, "10元流量券", 1000, "1");
        coupon(ICCID_A2, "8元流量券", 800, "3").used = time(LocalDateTime.now().minusDays(20));
        coupon(ICCID_A2, "3元流量券", 300, "4");
        coupon(ICCID_A1, "3元流量券", 300, "1");

        Record r = record(PHONE_A, "", "1", "充值", "账户余额充值", 5000);
        r.tradeDate = time(LocalDateTime.now().minusDays(3));
        Question q = new Question();
        q.id = "Q1";
        q.iccid = ICCID_A1;
        q.mobile = PHONE_A;
        q.content = "流量到账慢";
        q.fun = "2";
        q.type = 5;
        q.userName = "张三";
        q.createTime = time(LocalDateTime.now().minusDays(5));
        q.dealStatus = 3;
        q.dealResult = "已为您核实，流量已到账。";
        questions.add(q);
    }

    // ---- seed helpers

    User user(String mobile) {
        User u = new User();
        u.id = String.valueOf(10000 + users.size() + 1);
        u.mobile = mobile;
        users.put(mobile, u);
        return u;
    }

    private void pkg(String list, String apid, String pid, String name, String billType, int price, int bottom, int mb, String group) {
        packages.add(new Pkg(list, apid, pid, name, billType, price, bottom, mb, group));
    }

    private Card card(String iccid, String owner, boolean precharge, String type) {
        Card c = new Card();
        c.iccid = iccid;
        c.owner = owner;
        c.phone = owner == null ? "" : owner;
        c.precharge = precharge;
        c.participateCardType = type;
        cards.put(iccid, c);
        return c;
    }

    private Activity activity(String id, String name, String place, String image, boolean forTypes23) {
        Activity a = new Activity();
        a.id = id;
        a.name = name;
        a.status = "1";
        a.place = place;
        a.image = image;
        a.forTypes23 = forTypes23;
        activities.put(id, a);
        return a;
    }

    public Coupon coupon(String iccid, String name, long fen, String status) {
        Coupon c = new Coupon();
        c.id = "CP" + (++seq);
        c.iccid = iccid;
        c.name = name;
        c.amountFen = fen;
        c.status = status;
        LocalDate today = LocalDate.now();
        c.effective = time(today.minusDays(30).atStartOfDay());
        c.expire = time("4".equals(status) ? today.minusDays(1).atTime(23, 59, 59) : today.plusDays(90).atTime(23, 59, 59));
        coupons.add(c);
        return c;
    }

    Record record(String mobile, String iccid, String type, String typeDesc, String info, long fen) {
        Record r = new Record();
        r.mobile = mobile;
        r.iccid = iccid;
        r.tradeType = type;
        r.tradeTypeDesc = typeDesc;
        r.tradeInfoDesc = info;
        r.moneyFen = fen;
        r.tradeDate = time(LocalDateTime.now());
        records.add(0, r);
        return r;
    }

    // ---- lookups

    Pkg pkgById(String id) {
        for (Pkg p : packages) if (p.packageId.equals(id) || p.agentPackageId.equals(id)) return p;
        return null;
    }

    List<Pkg> pkgList(String list) {
        List<Pkg> out = new ArrayList<>();
        for (Pkg p : packages) if (p.list.equals(list)) out.add(p);
        return out;
    }

    List<Coupon> usableCoupons(String iccid) {
        List<Coupon> out = new ArrayList<>();
        for (Coupon c : coupons) if (c.iccid.equals(iccid) && "1".equals(c.status)) out.add(c);
        return out;
    }

    String newOrderNo() {
        return "TO" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + (++seq);
    }

    String newCode() {
        return String.format("%06d", random.nextInt(1000000));
    }

    // ---- settling a paid order (balance payment at once, WeChat/Alipay through markPaid)

    void settle(Order o) {
        o.payStatus = 2;
        o.payTime = time(LocalDateTime.now());
        Card c = cards.get(o.iccid);
        User u = users.get(o.mobile);
        if ("package".equals(o.kind) && c != null) {
            Pkg p = pkgById(o.packageId);
            if (p != null && "2".equals(o.effectType)) {
                c.next = p;
            } else if (p != null) {
                c.flowLeave += p.flowMb;
                if (!"3".equals(p.billType)) c.current = p;
                if (c.cardStatus.equals("2") || c.cardStatus.equals("4")) c.cardStatus = "1";
            }
            c.preBalanceFen += o.rechargeFen + o.bonusFen;
            for (String id : o.couponIds.split(",")) {
                for (Coupon cp : coupons) {
                    if (cp.id.equals(id) && "1".equals(cp.status)) {
                        cp.status = "3";
                        cp.used = o.payTime;
                    }
                }
            }
        } else if ("recharge".equals(o.kind) && u != null) {
            if ("1".equals(o.balanceType) && c != null) c.preBalanceFen += o.amountFen;
            else u.balanceFen += o.amountFen;
            record(o.mobile, o.iccid, "1", "充值", "1".equals(o.balanceType) ? "预充值卡充值" : "账户余额充值", o.amountFen);
        } else if ("activity".equals(o.kind) && c != null) {
            c.preBalanceFen += o.amountFen + o.bonusFen;
            for (long fen : o.giftCoupons) coupon(o.iccid, yuan(fen) + "元活动券", fen, "1");
            if (!c.joinedActivities.contains(o.activityId)) c.joinedActivities.add(o.activityId);
            if (c.cardStatus.equals("4")) c.cardStatus = "1";
            record(o.mobile, o.iccid, "3", "活动充值", o.name, o.amountFen);
        }
    }

    // ---- formats

    static String yuan(long fen) {
        return BigDecimal.valueOf(fen, 2).toPlainString();
    }

    static long fen(String yuan) {
        try {
            return new BigDecimal(yuan.trim()).movePointRight(2).longValueExact();
        } catch (RuntimeException e) {
            throw new StandInServer.ApiError(400, "金额格式不正确");
        }
    }

    static String time(LocalDateTime t) {
        return t.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static String monthStart(int plus) {
        return time(LocalDate.now().withDayOfMonth(1).plusMonths(plus).atStartOfDay());
    }

    static String monthEnd(int plus) {
        LocalDate d = LocalDate.now().withDayOfMonth(1).plusMonths(plus);
        return time(d.withDayOfMonth(d.lengthOfMonth()).atTime(23, 59, 59));
    }
}
