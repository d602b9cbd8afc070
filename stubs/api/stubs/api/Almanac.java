// API stand-in: the calendar data it serves, computed with cn.6tail:lunar (not the real service).
package stubs.api;

import com.nlf.calendar.EightChar;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.LunarTime;
import com.nlf.calendar.NineStar;
import com.nlf.calendar.Solar;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

import static stubs.api.ApiServer.map;

/** Days, hours, relations and the AI lists, all derived from the date and the person. */
final class Almanac {
    private static final String GAN = "甲乙丙丁戊己庚辛壬癸", ZHI = "子丑寅卯辰巳午未申酉戌亥";
    /** Five-element index (木火土金水) of each branch. */
    private static final int[] ZHI_WX = {4, 2, 0, 0, 2, 1, 1, 2, 3, 3, 2, 4};
    private static final String[] COLOUR = {"绿色", "红色", "黄色", "白色", "黑色"};
    private static final String[] BACKGROUND = {"#e3f4dc", "#fde1dc", "#f8ecd0", "#f3f3ee", "#dce7f6"};
    private static final String[] ICON = {"4caf50", "e5533d", "c9a13b", "a8a8a0", "3f6fb5"};
    private static final String[] FORTUNE = {"综合", "事业", "财运", "感情", "健康"};
    private static final String RELATIONS = "合克冲刑破";
    private static final int[] SCORE = {88, 62, 45, 52, 58};
    private static final String[] ADVICE = {"人际和顺，适合沟通合作", "压力稍大，宜劳逸结合",
            "易有变动，凡事宜稳不宜冒进", "言行宜谨慎，避免口舌是非", "计划易生波折，要事宜再三确认"};

    private Almanac() {
    }

    /** Monday..Sunday of the week holding today plus {@code slither} weeks. */
    static List<Map<String, Object>> week(int slither, boolean loggedIn, EightChar person, String base) {
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY).plusWeeks(slither);
        List<Map<String, Object>> days = new ArrayList<>();
        for (int i = 0; i < 7; i++) days.add(day(monday.plusDays(i), loggedIn, person, base));
        return days;
    }

    static Map<String, Object> day(LocalDate d, boolean loggedIn, EightChar person, String base) {
        Solar s = Solar.fromYmd(d.getYear(), d.getMonthValue(), d.getDayOfMonth());
        Lunar l = s.getLunar();
        Lunar now = Solar.fromYmdHms(d.getYear(), d.getMonthValue(), d.getDayOfMonth(), LocalTime.now().getHour(), 0, 0).getLunar();
        NineStar star = l.getDayNineStar();
        String childLuck = "除危定执成开".contains(l.getZhiXing()) ? "吉" : "凶", adultLuck = l.getDayTianShenLuck();
        Map<String, Object> w = map("today", s.toYmd(), "gid", s.toYmd().replace("-", ""),
                "yangliday", String.valueOf(d.getDayOfMonth()), "gregoriandatetime", d.format(DateTimeFormatter.ofPattern("yyyy年MM月dd日")),
                "week", "星期" + s.getWeekInChinese(), "lmonth", l.getMonthInChinese() + "月", "lday", l.getDayInChinese(),
                "tgdizhiyear", l.getYearInGanZhi(), "tgnian", l.getYearShengXiao() + "年", "tgdizhimonth", l.getMonthInGanZhi(),
                "tgdizhiday", l.getDayInGanZhi(), "tgdizhitime", now.getTimeInGanZhi(),
                "tgdizhidaytgme", "冲" + l.getDayChongGan(), "tgdizhidaydzmu", "冲" + l.getDayChong(),
                "yi", String.join(",", l.getDayYi()), "ji", String.join(",", l.getDayJi()),
                "xingeast", l.getXiu() + l.getZheng() + l.getAnimal(), "xingeastjx", l.getXiuLuck(),
                "jianshen", l.getZhiXing() + "日", "jixing", l.getDayTianShen(), "huangdaoday", l.getDayTianShenType(),
                "jinfujing", star.getNumber() + star.getColor() + star.getWuXing(), "bagua", star.getPosition() + "卦",
                "daojia", ("道历" + l.getTao() + " " + names(l.getTao().getFestivals())).trim(),
                "fojia", ("佛历" + l.getFoto() + " " + names(l.getFoto().getFestivals())).trim(),
                "children", "小儿" + childLuck, "cji", childLuck, "cexplain", "胎神占" + l.getDayPositionTai() + "，冲" + l.getDayChongDesc(),
                "adult", "成人" + adultLuck, "aji", adultLuck, "aexplain", l.getPengZuGan() + "，" + l.getPengZuZhi());
        if (loggedIn) personal(w, l, person, base);
        return w;
    }

    /** Relations of the day's stem and branch to the person's day pillar, and the AI lists from both. */
    private static void personal(Map<String, Object> w, Lunar l, EightChar p, String base) {
        if (p == null) {
            w.put("tgdizhidaytgme", "");
            w.put("tgdizhidaydzmu", "");
            w.put("aijy", List.of(map("aijyname", "请先绑定个人资料，获取专属建议")));
            return;
        }
        int dg = l.getDayGanIndex(), dz = l.getDayZhiIndex(), pg = p.getDayGanIndex(), pz = p.getDayZhiIndex();
        String rg = ganRelation(dg, pg), rz = zhiRelation(dz, pz);
        w.put("tgdizhidaytgme", rg);
        w.put("tgdizhidaydzmu", rz);
        int lucky = (pg / 2 + 4) % 5; // the element that generates the person's day master
        List<String> yi = l.getDayYi(), ji = l.getDayJi();
        w.put("aijy", List.of(
                map("aijyname", "今日" + l.getDayInGanZhi() + "日，天干" + GAN.charAt(dg) + "与您的日主" + GAN.charAt(pg) + "相" + rg
                        + "，地支" + ZHI.charAt(dz) + "与" + ZHI.charAt(pz) + "相" + rz + "。"),
                map("aijyname", "今日" + ADVICE[RELATIONS.indexOf(rz)] + "，宜" + yi.get(0) + "，忌" + ji.get(0) + "。"),
                map("aijyname", "幸运色为" + COLOUR[lucky] + "，财神位在" + l.getDayPositionCaiDesc() + "，喜神位在" + l.getDayPositionXiDesc() + "。")));
        int mean = (SCORE[RELATIONS.indexOf(rg)] + SCORE[RELATIONS.indexOf(rz)]) / 2;
        List<Map<String, Object>> scores = new ArrayList<>();
        for (int k = 0; k < FORTUNE.length; k++) {
            int v = k == 0 ? mean : Math.max(5, Math.min(100, mean + (dz * 7 + pz * 5 + dg * 3 + pg + k * 11) % 17 - 8));
            scores.add(map("name", FORTUNE[k], "nameval", String.valueOf(v)));
        }
        w.put("jrfz", scores);
        int cai = dg / 2, xi = ZHI_WX[dz];
        w.put("mrys", List.of(card(base, lucky, "幸运色：" + COLOUR[lucky]),
                card(base, cai, "财神方位：" + l.getDayPositionCaiDesc()), card(base, xi, "喜神方位：" + l.getDayPositionXiDesc())));
    }

    private static Map<String, Object> card(String base, int element, String name) {
        return map("logurl", base + "img/" + ICON[element] + ".png", "bjys", BACKGROUND[element], "name", name);
    }

    /** 合 for a stem pair that combines (or is in harmony), 冲 for a clash, 克 when one controls the other. */
    static String ganRelation(int a, int b) {
        int lo = Math.min(a, b), hi = Math.max(a, b);
        if (hi - lo == 5) return "合";
        if (hi - lo == 6 && lo < 4) return "冲";
        return controls(a / 2, b / 2) ? "克" : "合";
    }

    static String zhiRelation(int a, int b) {
        int lo = Math.min(a, b), hi = Math.max(a, b);
        String pair = " " + lo + "," + hi + " ";
        if (hi - lo == 6) return "冲";
        if ((a + b) % 12 == 1) return "合";
        if (" 0,3 2,5 5,8 2,8 1,10 7,10 1,7 4,4 6,6 9,9 11,11 ".contains(pair)) return "刑";
        if (" 0,9 1,4 2,11 3,6 5,8 7,10 ".contains(pair)) return "破";
        return controls(ZHI_WX[a], ZHI_WX[b]) ? "克" : "合";
    }

    private static boolean controls(int x, int y) {
        return (x + 2) % 5 == y || (y + 2) % 5 == x;
    }

    /** The twelve double-hours 子..亥 of the day named by gid (yyyyMMdd) or today (yyyy-MM-dd), sent 亥..子. */
    static List<Map<String, Object>> hours(String gid, String today) {
        LocalDate d;
        try {
            d = gid.matches("\\d{8}") ? LocalDate.parse(gid, DateTimeFormatter.BASIC_ISO_DATE) : LocalDate.parse(today);
        } catch (RuntimeException e) {
            return null;
        }
        List<LunarTime> times = Solar.fromYmd(d.getYear(), d.getMonthValue(), d.getDayOfMonth()).getLunar().getTimes();
        List<Map<String, Object>> r = new ArrayList<>();
        for (int i = 11; i >= 0; i--) {
            LunarTime t = times.get(i);
            r.add(map("shichen", t.getZhi() + "时", "shiganzhi", t.getGanZhi(),
                    "shike", String.format("%02d:00~%02d:59", (i * 2 + 23) % 24, i * 2 % 24),
                    "jixiong", t.getTianShenLuck(), "jishen", t.getTianShen() + " 阳贵" + t.getPositionYangGuiDesc(),
                    "xiongsha", "煞" + t.getSha(), "xingshen", t.getPositionXiDesc(), "caishen", t.getPositionCaiDesc(),
                    "chongsha", "冲" + t.getChongDesc() + " 煞" + t.getSha(),
                    "shiyi", String.join(" ", t.getYi()), "shiji", String.join(" ", t.getJi())));
        }
        return r;
    }

    private static String names(List<?> festivals) {
        StringBuilder r = new StringBuilder();
        for (Object f : festivals) r.append(' ').append(f);
        return r.toString();
    }

    /** A small solid PNG in the colour rrggbb. */
    static byte[] png(String hex) {
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new Color(Integer.parseInt(hex, 16)));
        g.fillRect(0, 0, 48, 48);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
