// Part of the stand-in backend: one handler per endpoint of app.api.ApiService (same path and HTTP method).
// Each computes its result from Store and changes it on writes; field names are those the app's beans map.
package server;

import server.StandInServer.ApiError;
import server.StandInServer.Req;
import server.Store.Activity;
import server.Store.Card;
import server.Store.Coupon;
import server.Store.Order;
import server.Store.Pkg;
import server.Store.Question;
import server.Store.Record;
import server.Store.Tier;
import server.Store.User;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Api {
    static final int AUTH_ERROR = 401;
    private static final String PHONE = "^1[3-9]\\d{9}$";

    private final StandInServer server;
    private final Store s;

    private Api(StandInServer server) {
        this.server = server;
        this.s = server.store;
    }

    static void register(StandInServer sv) {
        Api a = new Api(sv);
        a.login();
        a.cards();
        a.packages();
        a.orders();
        a.balances();
        a.realName();
        a.questions();
        a.app();
    }

    // ---- helpers

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static ApiError fail(String message) {
        return new ApiError(500, message);
    }

    /** The signed-in user, or the auth error when the token is missing or unknown. */
    private User user(Req r) {
        String mobile = r.token == null ? null : s.tokens.get(r.token);
        User u = mobile == null ? null : s.users.get(mobile);
        if (u == null || u.cancelled) throw new ApiError(AUTH_ERROR, "登录已失效，请重新登录");
        return u;
    }

    private Card own(Req r, User u, String param) {
        String iccid = r.need(param, "设备卡号");
        Card c = s.cards.get(iccid);
        if (c == null) throw fail("卡号不存在，请核对后重新输入");
        if (!u.mobile.equals(c.owner)) throw new ApiError(403, "该卡未绑定在当前账号");
        return c;
    }

    private Card own(Req r) {
        return own(r, user(r), "iccid");
    }

    private Pkg pkg(String id) {
        Pkg p = s.pkgById(id);
        if (p == null) throw fail("套餐不存在");
        return p;
    }

    private Order order(Req r, User u) {
        Order o = s.orders.get(r.need("orderNo", "订单号"));
        if (o == null || !u.mobile.equals(o.mobile)) throw fail("订单不存在");
        return o;
    }

    private void sms(String phone) {
        if (!phone.matches(PHONE)) throw new ApiError(400, "请输入正确手机号");
        String code = s.newCode();
        s.smsCodes.put(phone, code);
        if (s.smsOut != null) s.smsOut.println("SMS to " + phone + ": 验证码 " + code);
    }

    private void checkCode(String phone, String code) {
        String sent = s.smsCodes.get(phone);
        if (sent == null) throw fail("请先获取验证码");
        if (!sent.equals(code)) throw fail("验证码错误");
        s.smsCodes.remove(phone);
    }

    private static String now() {
        return Store.time(LocalDateTime.now());
    }

    // ---- login / session

    private void login() {
        server.on("POST", "login/sendVerificationCode", r -> {
            sms(r.p("mobile"));
            return true;
        });
        server.on("GET", "sms/sendVerificationCode", r -> {
            sms(r.p("mobile"));
            return true;
        });
        server.on("POST", "login/getToken", r -> {
            String phone = r.p("phoneNo");
            if (!phone.matches(PHONE)) throw new ApiError(400, "请输入正确手机号");
            checkCode(phone, r.need("verificationCode", "验证码"));
            User u = s.users.get(phone);
            if (u == null) u = s.user(phone);
            if (u.cancelled) { // a cancelled account signs up afresh
                u.cancelled = false;
                u.balanceFen = 0;
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            s.tokens.put(token, phone);
            return m("expireTimeUnit", "DAYS", "mobile", phone, "token", token);
        });
        server.on("GET", "login/aliyunGetMobile", r -> {
            throw fail("本机号码校验失败，请使用短信验证码登录");
        });
        server.on("POST", "login/refreshToken", r -> {
            User u = user(r);
            return m("expireTimeUnit", "DAYS", "mobile", u.mobile, "token", r.token);
        });
        server.on("POST", "consumer/getPhoneNo", r -> user(r).mobile);
        server.on("POST", "account/cancellation", r -> {
            User u = user(r);
            u.cancelled = true;
            for (Card c : s.cards.values()) if (u.mobile.equals(c.owner)) c.owner = null;
            s.tokens.values().removeIf(u.mobile::equals);
            return true;
        });
        server.on("GET", "user/account/query", r -> {
            User u = user(r);
            return m("balance", String.valueOf(u.balanceFen), "flowBean", 0, "mobile", u.mobile,
                    "nickName", "用户" + u.mobile.substring(7), "sex", "0", "id", u.id);
        });
    }

    // ---- cards

    private void cards() {
        server.on("POST", "card/V3/card/list", r -> {
            User u = user(r);
            List<Object> out = new ArrayList<>();
            for (Card c : s.cards.values()) if (u.mobile.equals(c.owner)) out.add(cardItem(c));
            return out;
        });
        server.on("GET", "card/V3/card/details", r -> cardItem(own(r)));
        server.on("GET", "card/checkBind", r -> {
            bindable(r, user(r));
            return true;
        });
        server.on("POST", "card/bind", r -> {
            User u = user(r);
            Card c = bindable(r, u);
            String tel = r.p("tel").isEmpty() ? u.mobile : r.p("tel");
            checkCode(tel, r.need("verificationCode", "验证码"));
            c.owner = u.mobile;
            c.phone = tel;
            return true;
        });
        server.on("GET", "card/rebind/wechat", r -> {
            own(r).owner = null;
            return true;
        });
        server.on("POST", "card/exchange/flow", r -> {
            User u = user(r);
            Card old = ownedMatch(u, r.need("oldIccid", "原设备卡号"));
            Card neu = s.cards.get(r.need("newIccid", "新设备卡号"));
            if (neu == null) throw fail("新设备卡号不存在");
            if (neu == old) throw fail("新旧卡号不能相同");
            if (neu.owner != null) throw fail("新设备卡号已被绑定");
            String oldNo = old.iccid; // the card's state moves to the new number, the old one is retired
            old.iccid = neu.iccid;
            neu.iccid = oldNo;
            s.cards.put(old.iccid, old);
            s.cards.put(oldNo, neu);
            old.phone = r.p("mobile").isEmpty() ? u.mobile : r.p("mobile");
            old.cardStatus = "1";
            neu.cardStatus = "2";
            neu.replaceCardFlag = 1;
            neu.flowLeave = 0;
            for (Coupon c : s.coupons) if (c.iccid.equals(oldNo)) c.iccid = old.iccid;
            return true;
        });
        server.on("GET", "card/v4/queryCardMsg", r -> cardInfo(own(r)));
        server.on("GET", "card/mobile/queryCardMsg", r -> cardMessage(own(r), false));
        server.on("GET", "card/queryNextBillMsg", r -> cardMessage(own(r), true));
        server.on("GET", "card/mobile/queryNextBillMsg", r -> cardMessage(own(r), true));
        server.on("GET", "card/card/tips", r -> {
            Card c = own(r);
            Pkg due = c.next != null ? c.next : c.current;
            boolean renews = c.precharge && c.autoRenewal && due != null;
            return m("autoRenewTime", renews ? Store.monthStart(1) : "",
                    "prechargeCardBalanceTipsFlag", renews && c.preBalanceFen < due.priceFen,
                    "prechargeCardTipsFlag", renews);
        });
        server.on("GET", "card/v4/queryCardBalance", r -> {
            Card c = own(r);
            long coupons = 0;
            for (Coupon cp : s.usableCoupons(c.iccid)) coupons += cp.amountFen;
            return m("balance", Store.yuan(c.preBalanceFen), "couponAmount", Store.yuan(coupons), "iccid", c.iccid);
        });
    }

    private Card bindable(Req r, User u) {
        Card c = s.cards.get(r.need("iccid", "设备卡号"));
        if (c == null) throw fail("卡号不存在，请核对后重新输入");
        if (u.mobile.equals(c.owner)) throw fail("该卡已绑定在当前账号");
        if (c.owner != null) throw fail("该卡已被其他账号绑定");
        return c;
    }

    /** One of the user's cards by ICCID, its last 10 digits, or a display number ending in them. */
    private Card ownedMatch(User u, String given) {
        String digits = given.replaceAll("[^0-9]", "");
        for (Card c : s.cards.values()) {
            if (u.mobile.equals(c.owner) && (c.iccid.equals(given) || (!digits.isEmpty() && digits.endsWith(c.shortNo())))) {
                return c;
            }
        }
        throw fail("原设备卡号不属于当前账号");
    }

    private static Map<String, Object> cardItem(Card c) {
        return m("autoRenewal", c.autoRenewal, "iccid", c.iccid, "participateCardType", c.participateCardType,
                "precharge", c.precharge, "iccidShort", c.shortNo());
    }

    private Map<String, Object> authWay(Card c) {
        if (c.realNameTag != 1 || c.authWay == 0) return null;
        return m("authWay", c.authWay, "url", c.authWay == 3 ? server.fileUrl("realname-qr.png") : server.fileUrl("chat.html"));
    }

    /** The activity a card of type 2/3 is offered (not yet joined), or null. */
    private Activity offered(Card c) {
        if (!"2".equals(c.participateCardType) && !"3".equals(c.participateCardType)) return null;
        for (Activity a : s.activities.values()) {
            if (a.forTypes23 && "1".equals(a.status) && !c.joinedActivities.contains(a.id)) return a;
        }
        return null;
    }

    private Map<String, Object> cardInfo(Card c) {
        String pop = "", text = null, btn = null;
        Activity a = offered(c);
        if ("3".equals(c.tag) && Integer.valueOf(0).equals(c.replaceCardFlag)) {
            text = "您的设备卡需要更换为新卡，请前往运营商页面办理换卡。";
            btn = "去换卡";
        } else if (!"2".equals(c.realNameStatus)) {
            pop = "3";
            text = "您的设备卡还未实名认证，按国家规定需完成实名认证后方可使用。";
            btn = "去认证";
        } else if (c.flowLeave <= 0) {
            pop = "2";
            text = "您的流量已用完，请购买套餐后继续使用。";
            btn = "去购买";
        } else if (a != null) {
            pop = "1";
            text = "「" + a.name + "」活动进行中，参与即享优惠。";
            btn = "去参加";
        }
        return m("agentId", "A01", "billEndDate", Store.monthEnd(0), "billStartDate", Store.monthStart(0),
                "cardStatus", c.cardStatus, "flowLeave", c.flowLeave, "flowUsed", c.flowUsed, "iccid", c.iccid,
                "iccidShort", c.shortNo(), "needNotify", !c.notifyText.isEmpty(), "netStatus", "1".equals(c.cardStatus) ? "1" : "0",
                "notifyText", c.notifyText, "operator", "中国移动", "operatorAuthWay", authWay(c), "phone", c.phone,
                "popBtnName", btn, "popOperateType", pop, "popText", text, "precharge", c.precharge,
                "realNameStatus", c.realNameStatus, "realNameTag", c.realNameTag, "tag", c.tag,
                "activityPopupImagesPlace", a == null ? null : a.place, "cardActivityId", a == null ? null : a.id,
                "replaceCardFlag", c.replaceCardFlag, "operatorsUrl", c.operatorsUrl, "participateCardType", c.participateCardType,
                "cardPackageMsgVo", packageMsgs(c));
    }

    private static List<Object> packageMsgs(Card c) {
        List<Object> out = new ArrayList<>();
        if (c.current != null) out.add(packageMsg(c, c.current, false));
        if (c.next != null) out.add(packageMsg(c, c.next, true));
        return out;
    }

    private static Map<String, Object> packageMsg(Card c, Pkg p, boolean next) {
        boolean addon = "3".equals(p.billType);
        return m("cmeFlowCount", next ? p.flowMb : c.flowUsed + c.flowLeave, "cmeFlowSurplus", next ? p.flowMb : c.flowLeave,
                "cmeFlowUsed", next ? 0 : c.flowUsed, "effectiveTime", Store.monthStart(next ? 1 : 0),
                "expireTime", Store.monthEnd(next ? 1 : 0), "iccid", c.iccid, "packageName", p.name,
                "packageTypeName", addon ? "加餐包" : "基础包", "packageTypeId", addon ? 3 : 1,
                "packageUseStatus", next ? "0" : "1", "userStatus", "1");
    }

    /** CardMessageBean of this period, or of the next one (null when no next package). */
    private Map<String, Object> cardMessage(Card c, boolean next) {
        if (next && c.next == null) return null;
        Map<String, Object> m = cardInfo(c);
        m.put("alertStatus", "0");
        m.put("realNameProgress", (c.infoOk ? 1 : 0) + (c.frontOk && c.backOk ? 1 : 0) + ("2".equals(c.realNameStatus) ? 1 : 0));
        if (next) {
            m.put("billStartDate", Store.monthStart(1));
            m.put("billEndDate", Store.monthEnd(1));
            m.put("flowLeave", c.next.flowMb);
            m.put("flowUsed", 0);
        }
        return m;
    }

    // ---- packages / activities

    private void packages() {
        server.on("GET", "V3/card/queryPackagesThis", r -> packageList(r, "this", "当月套餐购买后立即生效，有效期至本月底。"));
        server.on("GET", "V3/card/queryPackagesNext", r -> packageList(r, "next", "次月套餐于下月1日生效。"));
        server.on("GET", "V3/card/query/change/package", r -> {
            Card c = own(r);
            Pkg in = c.next != null ? c.next : c.current;
            List<Object> list = new ArrayList<>();
            for (Pkg p : s.pkgList("change")) if (p != in) list.add(pkgItem(p));
            return m("inUserPackageName", in == null ? "" : in.name, "inUserPackagePrice", in == null ? "" : Store.yuan(in.priceFen),
                    "changePackageList", list);
        });
        server.on("GET", "card/change/package", r -> {
            Card c = own(r);
            Pkg p = pkg(r.need("agentPackageId", "套餐"));
            if (!"change".equals(p.list)) throw fail("该套餐不可更换");
            Pkg old = c.next != null ? c.next : c.current;
            if (old == p) throw fail("已是当前套餐，无需更换");
            c.next = p;
            return m("effectTime", Store.monthStart(1), "newPackageName", p.name, "oldPackageName", old == null ? "" : old.name);
        });
        server.on("GET", "card/V3/check/activity", r -> {
            Activity a = offered(own(r));
            return a == null ? null : activityBean(a);
        });
        server.on("GET", "card/V3/check/packageActivity", r -> {
            Card c = own(r);
            String group = r.p("packageId");
            for (Activity a : s.activities.values()) {
                if (!group.isEmpty() && group.equals(a.group) && "1".equals(a.status) && !c.joinedActivities.contains(a.id)) {
                    return activityBean(a);
                }
            }
            return null;
        });
        server.on("GET", "card/V3/participate/card-activity", r -> {
            own(r);
            List<Object> out = new ArrayList<>();
            for (Activity a : s.activities.values()) {
                out.add(m("activityEndTime", Store.monthEnd(1), "activityName", a.name, "activityStartTime", Store.monthStart(0),
                        "activityStatus", a.status, "activityType", a.place, "id", a.id, "popupImagesPlace", a.place,
                        "showActivityImagesId", a.id, "url", server.fileUrl(a.image)));
            }
            return out;
        });
        server.on("GET", "v3/activity/detail", r -> {
            own(r);
            Activity a = activity(r.need("activityId", "活动"));
            List<Object> tiers = new ArrayList<>();
            for (Tier t : a.tiers) {
                List<Object> infos = new ArrayList<>();
                long sum = 0;
                for (long fen : t.couponFen) {
                    infos.add(m("amount", Store.yuan(fen), "thresholdAmount", "0.00"));
                    sum += fen;
                }
                tiers.add(m("couponAmount", Store.yuan(sum), "couponInfoList", infos, "immediateAmount", Store.yuan(t.immediateFen),
                        "moneyConfigId", t.moneyConfigId, "rechargeAmount", Store.yuan(t.rechargeFen), "thresholdFlag", false));
            }
            Tier first = a.tiers.get(0);
            return m("activityDetailImagesUrl", server.fileUrl("activity-detail.png"), "activityId", a.id,
                    "activityImagesUrl", server.fileUrl(a.image), "moneyConfigId", first.moneyConfigId,
                    "noticeText", "活动充值金额存入设备卡余额，赠送的优惠券购买套餐时可用。", "payAmount", Store.yuan(first.rechargeFen),
                    "rechargeAmountList", tiers, "rechargeExplain", "充值后不可退款");
        });
    }

    private Object packageList(Req r, String list, String notice) {
        Card c = own(r);
        User u = s.users.get(c.owner);
        List<Object> items = new ArrayList<>();
        for (Pkg p : s.pkgList(list)) items.add(pkgItem(p));
        String type = "2".equals(c.participateCardType) || "3".equals(c.participateCardType) ? "2" : "0";
        return m("balance", Store.yuan(u.balanceFen + (c.precharge ? c.preBalanceFen : 0)), "balanceType", c.precharge ? "1" : "0",
                "cardActivityTypeEnum", type, "iccid", c.iccid, "noticeText", notice, "packageDateList", items,
                "showActivityEntrance", !s.activities.isEmpty());
    }

    private static Map<String, Object> pkgItem(Pkg p) {
        boolean next = "next".equals(p.list);
        return m("agentId", "A01", "agentPackageId", p.agentPackageId, "agentPackageName", p.name,
                "billExplain", "全国通用流量" + (p.flowMb / 1024) + "GB", "billType", p.billType,
                "bottomPrice", Store.yuan(p.bottomFen), "flowValue", (p.flowMb / 1024) + "GB",
                "packTypeStr", "3".equals(p.billType) ? "加餐包" : "基础包", "packageId", p.packageId,
                "salePrice", Store.yuan(p.priceFen), "validityDateExplain", next ? "次月1日生效" : "立即生效，本月底到期",
                "packageGroupPackageId", p.group);
    }

    private Activity activity(String id) {
        Activity a = s.activities.get(id);
        if (a == null) throw fail("活动不存在");
        return a;
    }

    private Map<String, Object> activityBean(Activity a) {
        return m("cardActivityId", a.id, "mustAttend", a.mustAttend, "popupActivityImages", true,
                "popupActivityImagesUrl", server.fileUrl(a.image), "popupImagesPlace", a.place);
    }

    // ---- orders / payment

    private void orders() {
        server.on("POST", "orderPay/package/info", r -> {
            Card c = own(r);
            User u = s.users.get(c.owner);
            Pkg p = pkg(r.p("packageId").isEmpty() ? r.need("agentPackageId", "套餐") : r.p("packageId"));
            boolean next = "2".equals(effect(r, p));
            List<Object> amounts = new ArrayList<>();
            if (c.precharge && c.preBalanceFen < p.priceFen) { // pre-charge offered when the card's balance falls short
                amounts.add(m("prechargeConfigId", "PC1", "rechargeAmount", "100.00", "voucherAmount", "10.00"));
                amounts.add(m("prechargeConfigId", "PC2", "rechargeAmount", "200.00", "voucherAmount", "30.00"));
            }
            return m("amount", Store.yuan(c.precharge ? c.preBalanceFen : u.balanceFen), "balance", Store.yuan(u.balanceFen),
                    "couponCount", String.valueOf(s.usableCoupons(c.iccid).size()), "effectType", effect(r, p),
                    "endTime", Store.monthEnd(next ? 1 : 0), "iccid", c.iccid, "packagePrice", Store.yuan(p.priceFen),
                    "prechargeAmountList", amounts, "startTime", next ? Store.monthStart(1) : now(),
                    "packageTypeStr", "3".equals(p.billType) ? "加餐包" : "基础包", "supportBalancePay", true);
        });
        server.on("POST", "orderPay/orderPackage", r -> {
            User u = user(r);
            Card c = own(r, u, "iccid");
            Pkg p = pkg(r.p("packageId").isEmpty() ? r.need("agentPackageId", "套餐") : r.p("packageId"));
            unpaid(c);
            Order o = newOrder(u, c, "package", p.name, r.need("payType", "支付方式"));
            o.packageId = p.packageId;
            o.effectType = effect(r, p);
            o.amountFen = p.priceFen;
            if (!r.p("prechargeConfigId").isEmpty()) {
                boolean pc1 = "PC1".equals(r.p("prechargeConfigId"));
                o.rechargeFen = pc1 ? 10000 : 20000;
                o.bonusFen = pc1 ? 1000 : 3000;
                o.amountFen += o.rechargeFen;
            }
            long off = 0;
            for (String id : r.p("couponId").split(",")) {
                for (Coupon cp : s.usableCoupons(c.iccid)) {
                    if (cp.id.equals(id.trim())) {
                        off += cp.amountFen;
                        o.couponIds += (o.couponIds.isEmpty() ? "" : ",") + cp.id;
                    }
                }
            }
            if (off >= p.priceFen) throw fail("支付金额不能小于优惠券金额");
            o.amountFen -= off;
            if (!r.p("autoRenewal").isEmpty()) c.autoRenewal = Boolean.parseBoolean(r.p("autoRenewal"));
            return pay(o, u);
        });
        server.on("GET", "orderPay/payAgain", r -> {
            User u = user(r);
            Order o = order(r, u);
            if (o.payStatus != 1) throw fail(o.payStatus == 2 ? "订单已支付，无需重复支付" : "订单已关闭，请重新下单");
            return pay(o, u);
        });
        server.on("GET", "orderPay/closeOrder", r -> {
            Order o = order(r, user(r));
            if (o.payStatus != 1) throw fail(o.payStatus == 2 ? "订单已支付，无法取消" : "订单已关闭");
            o.payStatus = 7;
            return true;
        });
        server.on("GET", "orderQuery/queryOrderPayStatus", r -> {
            Order o = order(r, user(r));
            return m("statusCode", o.payStatus, "statusDesc", statusDesc(o.payStatus));
        });
        server.on("GET", "balance/queryOrderPayStatus", r -> {
            Order o = order(r, user(r));
            return m("couponAmount", Store.yuan(o.amountFen + o.bonusFen), "statusDesc", statusDesc(o.payStatus), "statusCode", o.payStatus);
        });
        server.on("GET", "orderQuery/queryOrdersByIccid", r -> {
            Card c = own(r);
            List<Object> out = new ArrayList<>();
            for (Order o : s.orders.values()) if (c.iccid.equals(o.iccid) && c.owner.equals(o.mobile)) out.add(orderItem(o));
            Collections.reverse(out);
            return out;
        });
        server.on("POST", "order/V3/balance", r -> {
            Card c = own(r);
            User u = s.users.get(c.owner);
            Pkg p = pkg(r.need("agentPackageId", "套餐"));
            Coupon best = null;
            for (Coupon cp : s.usableCoupons(c.iccid)) {
                if (cp.amountFen < p.priceFen && (best == null || cp.amountFen > best.amountFen)) best = cp;
            }
            return m("accountBalance", Store.yuan(u.balanceFen), "autoRenewal", c.autoRenewal, "cardBalance", Store.yuan(c.preBalanceFen),
                    "balanceType", c.precharge ? "1" : "0", "couponId", best == null ? "" : best.id,
                    "couponTotalAmount", Store.yuan(best == null ? 0 : best.amountFen), "minBalance", "0.00",
                    "minimumAmount", Store.yuan(p.priceFen), "rebateAmount", "0.00");
        });
        server.on("POST", "order/V3/package/info", r -> {
            Card c = own(r);
            Pkg p = pkg(r.p("packageId").isEmpty() ? r.need("agentPackageId", "套餐") : r.p("packageId"));
            boolean next = "2".equals(effect(r, p));
            return m("effectType", effect(r, p), "endTime", Store.monthEnd(next ? 1 : 0), "iccid", c.iccid,
                    "startTime", next ? Store.monthStart(1) : now());
        });
        server.on("POST", "order/V3/coupon/usable/list", r -> {
            Card c = own(r);
            Pkg p = pkg(r.need("agentPackageId", "套餐"));
            List<Coupon> usable = new ArrayList<>();
            for (Coupon cp : s.usableCoupons(c.iccid)) if (cp.amountFen < p.priceFen) usable.add(cp);
            usable.sort((a, b) -> Long.compare(b.amountFen, a.amountFen));
            List<Object> rules = new ArrayList<>();
            List<Object> list = new ArrayList<>();
            for (Coupon cp : usable) {
                rules.add(m("couponIdList", Arrays.asList(cp.id), "couponTotalAmount", Store.yuan(cp.amountFen), "selected", rules.isEmpty()));
                list.add(m("couponAmount", Store.yuan(cp.amountFen), "couponExpireTime", cp.expire, "couponId", cp.id,
                        "couponName", cp.name, "selectItem", false, "canSelect", true));
            }
            return m("couponRuleV3VOList", rules, "usableCouponListV3VOList", list);
        });
        server.on("GET", "userCoupon/available/list", r -> {
            List<Object> out = new ArrayList<>();
            List<Coupon> usable = s.usableCoupons(own(r).iccid);
            usable.sort((a, b) -> Long.compare(b.amountFen, a.amountFen)); // largest first, as order/V3/coupon/usable/list
            for (Coupon cp : usable) {
                out.add(m("couponAmount", Store.yuan(cp.amountFen), "couponId", cp.id, "couponName", cp.name,
                        "couponValidity", cp.expire.substring(0, 10) + "前有效", "selectItem", false));
            }
            return out;
        });
        server.on("GET", "appConfig/pay/config", r -> {
            List<Object> ways = new ArrayList<>();
            for (String code : s.payWays) ways.add(m("code", code, "desc", "1".equals(code) ? "微信支付" : "支付宝支付"));
            return ways;
        });
    }

    private static String effect(Req r, Pkg p) {
        return !r.p("effectType").isEmpty() ? r.p("effectType") : "next".equals(p.list) ? "2" : "1";
    }

    /** Code 214 "orderNo|orderName" when the card already has an unpaid package or activity order. */
    private void unpaid(Card c) {
        for (Order o : s.orders.values()) {
            if (o.payStatus == 1 && c.iccid.equals(o.iccid) && !"recharge".equals(o.kind)) {
                throw new ApiError(214, o.orderNo + "|" + o.name);
            }
        }
    }

    private Order newOrder(User u, Card c, String kind, String name, String payType) {
        if (!Arrays.asList("1", "2", "3").contains(payType)) throw new ApiError(400, "请选择支付方式");
        Order o = new Order();
        o.orderNo = s.newOrderNo();
        o.mobile = u.mobile;
        o.iccid = c == null ? "" : c.iccid;
        o.kind = kind;
        o.name = name;
        o.payType = payType;
        o.createTime = now();
        return o;
    }

    /** Payment: balance is deducted at once and the order settled; WeChat/Alipay orders stay unpaid (billing). */
    private Map<String, Object> pay(Order o, User u) {
        Card c = s.cards.get(o.iccid);
        long fromCard = c != null && c.precharge ? Math.min(c.preBalanceFen, o.amountFen) : 0;
        long fromUser = o.amountFen - fromCard;
        if ("3".equals(o.payType) && "recharge".equals(o.kind)) throw fail("充值不支持余额支付");
        if ("3".equals(o.payType) && fromUser > u.balanceFen) throw fail("余额不足");
        s.orders.put(o.orderNo, o);
        Map<String, Object> bean = m("orderNo", o.orderNo, "orderReceiveType", "11", "payEnvironment", Integer.parseInt(o.payType),
                "payInfo", null, "wechatMiniAppOriginalId", null, "wechatMiniAppPath", "", "payUniCode", 0);
        if ("3".equals(o.payType)) {
            if (c != null) c.preBalanceFen -= fromCard;
            u.balanceFen -= fromUser;
            if (fromUser > 0) s.record(u.mobile, o.iccid, "2", "消费", "购买：" + o.name, -fromUser);
            s.settle(o);
        } else if ("1".equals(o.payType)) {
            bean.put("payInfo", m("msgType", "", "qrCode", "", "appId", "wx0000000000000000", "partnerId", "1900000109",
                    "prepayId", "wx" + o.orderNo, "packageValue", "Sign=WXPay", "timeStamp", String.valueOf(System.currentTimeMillis() / 1000),
                    "nonceStr", UUID.randomUUID().toString().substring(0, 16), "sign", "STAND-IN", "body", null, "g_id", null, "path", null));
        } else {
            bean.put("orderReceiveType", "15");
            bean.put("payInfo", m("msgType", "", "qrCode", "", "appId", "", "partnerId", "", "prepayId", "", "packageValue", "",
                    "timeStamp", "", "nonceStr", "", "sign", "", "body", "app_id=2021000000000000&out_trade_no=" + o.orderNo
                            + "&total_amount=" + Store.yuan(o.amountFen) + "&sign=STAND-IN", "g_id", null, "path", null));
        }
        return bean;
    }

    private static String statusDesc(int status) {
        return status == 2 ? "支付成功" : status == 7 ? "订单已关闭" : "订单未支付";
    }

    private static final String[] PAY_STATUS = {"", "未支付", "已支付", "已退款", "支付失败", "部分退款", "已退订", "已关闭"};

    private static Map<String, Object> orderItem(Order o) {
        return m("createTime", o.createTime, "effectType", o.effectType, "iccid", o.iccid, "id", o.orderNo, "orderNo", o.orderNo,
                "packageId", o.name, "payStatus", String.valueOf(o.payStatus), "payStatusShow", PAY_STATUS[o.payStatus],
                "payTime", o.payTime, "payType", o.payType, "phone", o.mobile, "realAmount", o.amountFen,
                "realAmountShow", Store.yuan(o.amountFen), "shouldAmount", o.amountFen, "shouldAmountShow", Store.yuan(o.amountFen));
    }

    // ---- balance / recharge / pre-charge

    private void balances() {
        server.on("GET", "recharge/balance/general", r -> moneyList("0", s.generalAmounts));
        server.on("GET", "recharge/balance/card", r -> moneyList("1", s.cardAmounts));
        server.on("POST", "balance/recharge", r -> {
            User u = user(r);
            boolean card = "1".equals(r.p("userBalanceType"));
            Card c = card ? own(r, u, "iccid") : null;
            long fen = Store.fen(r.need("money", "金额"));
            if (fen <= 0) throw new ApiError(400, "金额需大于0");
            Order o = newOrder(u, c, "recharge", card ? "预充值卡充值" : "账户余额充值", r.need("payType", "支付方式"));
            o.balanceType = card ? "1" : "0";
            o.amountFen = fen;
            return pay(o, u);
        });
        server.on("POST", "balance/activity/recharge", r -> {
            User u = user(r);
            Card c = own(r, u, "iccid");
            Activity a = activity(r.need("cardActivityId", "活动"));
            if (!"1".equals(a.status)) throw fail("活动未在进行中");
            Tier t = a.tiers.get(0);
            for (Tier x : a.tiers) if (x.moneyConfigId.equals(r.p("activityMoneyConfigId"))) t = x;
            unpaid(c);
            Order o = newOrder(u, c, "activity", a.name, r.need("payType", "支付方式"));
            o.activityId = a.id;
            o.packageId = r.p("packageId");
            o.amountFen = t.rechargeFen;
            o.bonusFen = t.immediateFen;
            for (long fen : t.couponFen) o.giftCoupons.add(fen);
            return pay(o, u);
        });
        server.on("GET", "user/account/balance/detail/page", r -> {
            User u = user(r);
            List<Record> mine = new ArrayList<>();
            for (Record rec : s.records) if (rec.mobile.equals(u.mobile)) mine.add(rec);
            List<Object> page = new ArrayList<>();
            int[] cs = paging(r, mine.size());
            for (int i = cs[2]; i < Math.min(mine.size(), cs[2] + cs[1]); i++) {
                Record rec = mine.get(i);
                String shortNo = rec.iccid.length() > 10 ? rec.iccid.substring(rec.iccid.length() - 10) : rec.iccid;
                page.add(m("echoMap", null, "freezeAmountYuan", "0.00", "iccid", rec.iccid, "iccidShort", shortNo,
                        "tradeDate", rec.tradeDate, "tradeInfo", rec.tradeInfoDesc, "tradeInfoDesc", rec.tradeInfoDesc,
                        "tradeMoneyYuan", (rec.moneyFen > 0 ? "+" : "") + Store.yuan(rec.moneyFen), "tradeType", rec.tradeType,
                        "tradeTypeDesc", rec.tradeTypeDesc));
            }
            return m("current", String.valueOf(cs[0]), "pages", String.valueOf(cs[3]), "records", page,
                    "size", String.valueOf(cs[1]), "total", String.valueOf(mine.size()));
        });
        server.on("GET", "user/account/balance/precharge/card/list", r -> {
            Card c = own(r);
            return Collections.singletonList(m("changePackage", c.precharge, "iccId", c.iccid,
                    "preCardBalance", Store.yuan(c.preBalanceFen), "precharge", c.precharge));
        });
        server.on("GET", "user/account/balance/precharge/detail", r -> {
            Card c = own(r, user(r), "iccId");
            List<Object> statuses = new ArrayList<>();
            String[] names = {"可使用", "待使用", "已使用", "已过期"};
            for (int i = 0; i < names.length; i++) statuses.add(m("couponStatusCode", String.valueOf(i + 1), "couponStatusName", names[i]));
            long thaw = c.residuePeriod > 0 ? c.freezeFen / c.residuePeriod : 0;
            return m("availableBalance", Store.yuan(c.preBalanceFen), "couponStatusList", statuses, "freezePrincipal", Store.yuan(c.freezeFen),
                    "iccId", c.iccid, "nextPeriodThawPrincipal", Store.yuan(thaw), "nextPeriodThawPrincipalTime", Store.monthStart(1),
                    "residuePeriod", c.residuePeriod, "systemAutoOrderNextPackageTime", c.autoRenewal ? Store.monthStart(1) : "");
        });
        server.on("POST", "user/account/balance/precharge/detail/coupon", r -> {
            Card c = own(r);
            List<Coupon> match = new ArrayList<>();
            for (Coupon cp : s.coupons) if (cp.iccid.equals(c.iccid) && (r.p("status").isEmpty() || cp.status.equals(r.p("status")))) match.add(cp);
            int[] cs = paging(r, match.size());
            List<Object> page = new ArrayList<>();
            for (int i = cs[2]; i < Math.min(match.size(), cs[2] + cs[1]); i++) {
                Coupon cp = match.get(i);
                page.add(m("couponAmount", Store.yuan(cp.amountFen), "couponName", cp.name, "effectiveTime", cp.effective,
                        "expireTime", cp.expire, "iccid", cp.iccid, "id", cp.id, "status", cp.status, "usedTime", cp.used));
            }
            return m("current", String.valueOf(cs[0]), "pages", String.valueOf(cs[3]), "records", page,
                    "size", String.valueOf(cs[1]), "total", String.valueOf(match.size()));
        });
    }

    /** {current, size, offset, pages} from the current/size fields (pages start at 1). */
    private static int[] paging(Req r, int total) {
        int current = Math.max(1, r.num("current", 1));
        int size = Math.max(1, r.num("size", 10));
        return new int[]{current, size, (current - 1) * size, (total + size - 1) / size};
    }

    private static List<Object> moneyList(String type, List<Double> yuan) {
        List<Object> out = new ArrayList<>();
        for (double y : yuan) out.add(m("configType", type, "payAmount", y, "checked", false));
        return out;
    }

    // ---- real-name

    private void realName() {
        server.on("GET", "realName/sendVerificationCode", r -> {
            user(r);
            sms(r.p("phoneNo"));
            return true;
        });
        server.on("POST", "realName/infoChek", r -> {
            Card c = own(r);
            if ("2".equals(c.realNameStatus)) throw fail("该卡已完成实名认证");
            r.need("name", "姓名");
            if (!r.p("idNumber").matches("\\d{17}[0-9Xx]")) throw new ApiError(400, "身份证号码格式不正确");
            if (!r.p("telPhone").matches(PHONE)) throw new ApiError(400, "请输入正确手机号");
            checkCode(r.p("telPhone"), r.need("verificationCode", "验证码"));
            c.infoOk = true;
            return true;
        });
        server.on("POST", "realName/frontPhoto", r -> {
            Card c = realNameStep(r);
            c.frontOk = upload(c, r, "frontPhoto", "请上传身份证人像面照片");
            return true;
        });
        server.on("POST", "realName/backPhoto", r -> {
            Card c = realNameStep(r);
            c.backOk = upload(c, r, "backPhoto", "请上传身份证国徽面照片");
            return true;
        });
        server.on("POST", "realName/getReadNum", r -> {
            Card c = realNameStep(r);
            c.readNum = String.format("%04d", s.random.nextInt(10000));
            return c.readNum;
        });
        server.on("POST", "realName/doAuthByVideo", r -> {
            Card c = realNameStep(r);
            if (!c.frontOk || !c.backOk) throw fail("请先上传身份证照片");
            if (c.readNum == null) throw fail("请先获取朗读数字");
            upload(c, r, "video", "请上传认证视频");
            c.realNameStatus = "2";
            return true;
        });
    }

    private Card realNameStep(Req r) {
        Card c = own(r);
        if ("2".equals(c.realNameStatus)) throw fail("该卡已完成实名认证");
        if (!c.infoOk) throw fail("请先提交身份信息");
        return c;
    }

    /** A non-empty file part by name (or the only one sent), kept on the card under that name. */
    private static boolean upload(Card c, Req r, String part, String missing) {
        byte[] data = r.files.get(part);
        if (data == null && r.files.size() == 1) data = r.files.values().iterator().next();
        if (data == null || data.length == 0) throw new ApiError(400, missing);
        c.uploads.put(part, data);
        return true;
    }

    // ---- questions / feedback

    private void questions() {
        server.on("GET", "wechat/checkAddQuestion", r -> {
            checkQuestions(own(r));
            return true;
        });
        server.on("POST", "wechat/addQuestion", r -> {
            Card c = own(r);
            checkQuestions(c);
            Question q = new Question();
            q.id = "Q" + (s.questions.size() + 1);
            q.iccid = c.iccid;
            q.mobile = c.owner;
            q.content = r.need("questionContent", "问题描述");
            q.fun = r.p("questionFun").isEmpty() ? "1" : r.p("questionFun");
            q.type = r.num("questionType", 1);
            q.userName = r.p("userName");
            q.createTime = now();
            s.questions.add(q);
            return true;
        });
        server.on("GET", "wechat/queryQuestion", r -> {
            Card c = own(r);
            List<Object> out = new ArrayList<>();
            for (Question q : s.questions) {
                if (!q.iccid.equals(c.iccid)) continue;
                out.add(0, m("createTime", q.createTime, "dealResult", q.dealResult, "dealStatus", q.dealStatus, "iccid", q.iccid,
                        "id", q.id, "questionContent", q.content, "questionFun", q.fun, "questionType", q.type, "tel", q.mobile,
                        "userName", q.userName));
            }
            return out;
        });
    }

    private void checkQuestions(Card c) {
        int open = 0;
        for (Question q : s.questions) if (q.iccid.equals(c.iccid) && q.dealStatus != 3) open++;
        if (open >= 3) throw fail("您已有3条问题正在处理中，请耐心等待处理结果");
    }

    // ---- app / company / push

    private void app() {
        server.on("GET", "app/version", r -> m("createTime", Store.monthStart(0), "forceUpdateFlag", false,
                "platform", r.p("platform"), "updateUrl", server.fileUrl("app-update.apk"), "versionCode", s.appVersionCode,
                "versionNum", "1.0." + s.appVersionCode, "updateContent", "1. 优化使用体验\n2. 修复已知问题"));
        server.on("GET", "company/info/get", r -> company());
        server.on("GET", "company/info/v2/get", r -> company());
        server.on("GET", "appConfig/get", r -> m("externalWebUrl", server.fileUrl("chat.html"),
                "signInByPasswordEnabled", false, "customerServiceUrl", s.customerServiceUrl != null ? s.customerServiceUrl : server.fileUrl("chat.html") + "?channel=app"));
        server.on("POST", "push/device-token/report", r -> {
            String who = r.need("appUserId", "用户");
            if ("0".equals(r.p("reportType"))) s.pushTokens.remove(who);
            else s.pushTokens.put(who, r.p("deviceToken"));
            return true;
        });
    }

    private Map<String, Object> company() {
        return m("address", "浙江省杭州市西湖区文三路100号", "businessTel", "0571-88880000", "companyName", "示例通信科技有限公司",
                "officalTel", "400-800-1234", "homePageActivityImageUrl", server.fileUrl("home-activity.png"),
                "minePageActivityImageUrl", server.fileUrl("mine-activity.png"));
    }
}
