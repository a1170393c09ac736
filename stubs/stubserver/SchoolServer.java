package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;

/**
 * Stands for the school's server behind the app's StudentApi and PeriodApi: a small HTTP server
 * on localhost that answers every endpoint of both interfaces, the article list and the upload too
 * (StudentApi names their own hosts; the app's server_hosts setting sends them to the base URL),
 * in the BaseResponse shape {errorId, message, isSuccess, data}. It reads one school from
 * school-data.json on the classpath and keeps what the app sends (passwords, SMS codes, answers,
 * read messages, feedback, reviews, uploads) in memory. Times in the data file are offsets from
 * the moment the server starts. Signing headers are accepted unchecked. A task's wrong questions
 * are those of its final answers that do not match the paper's, counted when the task ends.
 */
public final class SchoolServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final long MINUTE = 60_000L, DAY = 86_400_000L;
    private static final int PAGE = 10;

    private final HttpServer http;
    private final long t0 = System.currentTimeMillis() / MINUTE * MINUTE;
    private final JsonObject db;
    private final Map<String, Endpoint> routes = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Set<String> readMessages = new HashSet<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final List<Map<String, String>> feedback = new ArrayList<>(), loginLogs = new ArrayList<>(),
            reviews = new ArrayList<>(), videoViews = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();

    private interface Endpoint {
        Object answer(Req r);
    }

    /** A refusal as the server sends it: isSuccess false with a message. */
    private static final class Refused extends RuntimeException {
        Refused(String message) {
            super(message);
        }
    }

    private SchoolServer(int port) throws IOException {
        try (InputStream in = SchoolServer.class.getResourceAsStream("school-data.json")) {
            db = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        for (JsonObject t : all("tasks")) {
            JsonObject answers = t.has("answers") ? t.remove("answers").getAsJsonObject() : new JsonObject();
            t.add("answers", new JsonObject());
            t.add("wrong", new JsonArray());
            for (Map.Entry<String, JsonElement> e : answers.entrySet()) {
                submit(t, Integer.parseInt(e.getKey()), e.getValue().getAsString());
            }
            if (t.has("endedDaysAgo")) end(t, t0 - DAY * i(t, "endedDaysAgo"));
        }
        account();
        study();
        school();
        periods();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1:port. */
    public static SchoolServer start(int port) {
        try {
            SchoolServer server = new SchoolServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The port it listens on (start(0) takes a free one). */
    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code sent to account (a login name or phone number), as the phone would show it. */
    public synchronized String lastCode(String account) {
        return codes.get(account);
    }

    // ---------------------------------------------------------------- account

    private void account() {
        route("api/Account/Login", r -> {
            JsonObject s = find("students", o -> s(o, "loginName").equals(r.str("loginName")));
            if (s == null || !s(s, "password").equals(r.str("pwd"))) throw new Refused("账号或密码错误");
            return user(s, r);
        });
        route("api/Account/GetTelCode", r -> {
            String name = r.need("loginName");
            if (find("students", o -> name.equals(s(o, "loginName")) || name.equals(s(o, "tel"))) == null
                    && !name.matches("1\\d{10}")) throw new Refused("账号不存在");
            // In this stub no SMS is sent, unlike the real service, which delivers the code to the
            // phone. The six-digit code is only kept in codes, and lastCode reads it back.
            // checkCode accepts it once, and a later request for the same account replaces it. A
            // name with no matching account still gets a code if it is eleven digits starting with
            // 1.
            codes.put(name, String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000)));
            return null;
        });
        route("api/Account/FindLoginName", r -> {
            JsonObject s = find("students", o -> s(o, "idSerial").equalsIgnoreCase(r.need("IdSerial")));
            if (s == null) throw new Refused("未找到该身份证号的账号");
            return obj("LoginName", s(s, "loginName"));
        });
        route("api/Account/UpdatePwdCode", r -> {
            String name = r.need("LoginName");
            JsonObject s = find("students", o -> s(o, "loginName").equals(name));
            if (s == null) throw new Refused("账号不存在");
            checkCode(name, r.str("Code"));
            s.addProperty("password", r.need("NewPwd"));
            return null;
        });
        route("api/Account/EditPwd", r -> {
            JsonObject s = student(r.num("UserId"));
            if (!s(s, "password").equals(r.str("Pwd"))) throw new Refused("原密码错误");
            s.addProperty("password", r.need("NewPwd"));
            return null;
        });
        route("api/Account/UpdatePhCode", r -> {
            JsonObject s = student(r.num("UserId"));
            if (!s(s, "password").equals(r.str("Pwd"))) throw new Refused("密码错误");
            String tel = r.need("Tel");
            checkCode(tel, r.str("Code"));
            s.addProperty("tel", tel);
            return null;
        });
        route("api/Account/GetStudentInfo", r -> user(student(r.num("studentId")), r));
        route("api/Account/LoginLog", r -> {
            loginLogs.add(r.params);
            return null;
        });
        route("api/Account/Explorer", r -> {
            JsonObject p = student(r.num("studentid")).getAsJsonObject("permission");
            if (p == null) return obj("Permission", false, "StartDate", "", "EndDate", "");
            long start = t0 + DAY * i(p, "startDays"), end = t0 + DAY * i(p, "endDays");
            long now = System.currentTimeMillis();
            return obj("Permission", start <= now && now < end, "StartDate", date(start), "EndDate", date(end));
        });
        route("api/Account/Strategy", r -> obj("StrategyPass", student(r.num("studentId")).get("strategyPass").getAsBoolean()));
        route("api/Account/UpdateStudentPhoto", r -> {
            student(r.num("id")).addProperty("avatar", r.need("photo"));
            return null;
        });
        route("api/Account/GetMsgList", r -> {
            int sid = i(student(r.num("studentid")), "ID");
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject m : all("messages")) {
                if (!m.has("studentId") || i(m, "studentId") == sid) mine.add(m);
            }
            mine.sort(Comparator.comparingInt(m -> i(m, "daysAgo")));
            JsonArray list = new JsonArray();
            int index = Math.max(1, r.num("index", 1));
            for (JsonObject m : page(mine, index, PAGE)) {
                list.add(obj("id", s(m, "id"), "content", s(m, "content"), "createDateTime", time(t0 - DAY * i(m, "daysAgo")),
                        "isRead", readMessages.contains(sid + ":" + s(m, "id"))));
            }
            return obj("total", mine.size(), "pages", (mine.size() + PAGE - 1) / PAGE, "index", index, "dataList", list);
        });
        route("api/Account/ReadrMsg", r -> {
            int sid = i(student(r.num("studentid")), "ID");
            String id = r.str("id");
            boolean found = false;
            for (JsonObject m : all("messages")) {
                boolean mine = !m.has("studentId") || i(m, "studentId") == sid;
                // type 1 reads all of the student's messages, any other type the one with this id
                if (mine && (r.num("type", 0) == 1 || s(m, "id").equals(id))) {
                    readMessages.add(sid + ":" + s(m, "id"));
                    found = true;
                }
            }
            if (!found) throw new Refused("消息不存在");
            return null;
        });
        route("api/Setting/GetSetting", r -> {
            JsonElement v = db.getAsJsonObject("settings").get(r.need("keyName"));
            if (v == null) throw new Refused("设置不存在");
            return v.isJsonPrimitive() ? v.getAsString() : GSON.toJson(v);
        });
        route("api/Feedback/SubmitFeedback", r -> {
            if (r.str("Countent") == null || r.str("Countent").trim().isEmpty()) throw new Refused("请填写反馈内容");
            student(r.num("WriteUserId"));
            feedback.add(r.params);
            return null;
        });
    }

    private void checkCode(String account, String code) {
        String sent = codes.get(account);
        if (sent == null || !sent.equals(code)) throw new Refused("验证码错误");
        codes.remove(account);
    }

    private JsonObject user(JsonObject s, Req r) {
        int[] honours = honourTotals(s);
        JsonArray subjects = new JsonArray();
        for (JsonElement id : s.getAsJsonArray("subjects")) {
            subjects.add(obj("id", id.getAsInt(), "name", subjectName(id.getAsInt())));
        }
        return obj("ID", i(s, "ID"), "name", s(s, "name"), "avatar", url(r, s(s, "avatar")), "medal", honours[1],
                "flower", honours[0], "isGroup", s.get("isGroup").getAsBoolean(), "gradeId", i(s, "gradeId"),
                "teamId", i(s, "teamId"), "subjects", subjects);
    }

    // ---------------------------------------------------------------- homework, papers, answers

    private void study() {
        route("api/Students/GetExaminationTasks", r -> {
            int sid = i(student(r.num("userid")), "ID");
            Integer status = r.num("status"), subject = r.num("SubjectTypeID"), grade = r.num("GradeId");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : all("tasks")) {
                JsonObject p = paper(t);
                if (i(t, "studentId") == sid && (status == null || (status == 1) == t.has("endTime"))
                        && (subject == null || subject == i(p, "subject")) && (grade == null || grade == i(p, "grade"))) list.add(t);
            }
            list.sort(Comparator.comparingInt(t -> i(t, "dueDays")));
            JsonArray out = new JsonArray();
            for (JsonObject t : page(list, r.num("pageindex", 1), r.num("pagesieze", PAGE))) out.add(homework(t));
            return out;
        });
        route("api/Students/GetExaminationPapersByID", r -> {
            JsonObject t = task(r.num("tasksid"));
            JsonObject p = paper(t);
            if (i(p, "id") != r.num("id", -1)) throw new Refused("试卷不存在");
            JsonArray groups = new JsonArray();
            int sort = 0;
            for (JsonElement g : p.getAsJsonArray("groups")) {
                JsonArray questions = new JsonArray();
                for (JsonElement qe : g.getAsJsonArray()) {
                    JsonObject q = qe.getAsJsonObject();
                    JsonElement answer = t.getAsJsonObject("answers").get(s(q, "id"));
                    questions.add(obj("questionId", i(q, "id"), "questionTypeId", i(q, "type"), "sort", ++sort,
                            "studentsAnswer", answer == null ? null : answer.getAsString()));
                }
                groups.add(obj("questionList", questions));
            }
            JsonArray out = new JsonArray();
            out.add(obj("questionGruop", groups));
            return out;
        });
        route("api/Students/StartWork", r -> {
            JsonObject t = task(r.num("StudentQuestionsTasksID"));
            if (!t.has("startDate")) t.addProperty("startDate", time(System.currentTimeMillis()));
            return obj("startDate", s(t, "startDate"), "submitMode", i(paper(t), "submitMode"), "nowDate", System.currentTimeMillis());
        });
        route("api/Students/SubmitAnswer", r -> {
            submit(task(r.num("Taskid")), r.num("QuestionId", -1), r.need("Answer"));
            return null;
        });
        route("api/Students/SubmitAnswerList", r -> {
            JsonObject t = task(r.num("Taskid"));
            String raw = r.need("AnswerList");
            try {
                submitAll(t, JsonParser.parseString(raw));
            } catch (JsonParseException | NumberFormatException | IllegalStateException | UnsupportedOperationException e) {
                throw new Refused("答案格式错误");
            }
            return null;
        });
        route("api/Students/EndWork", r -> {
            JsonObject t = task(r.num("StudentQuestionsTasksID"));
            if (!t.has("endTime")) end(t, System.currentTimeMillis());
            return i(t, "score");
        });
        route("api/Students/EditPaperVideoView", r -> {
            task(r.num("taskId"));
            videoViews.add(r.params);
            return null;
        });
        route("api/Students/ErrorQuestions", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement id : task(r.num("StudentQuestionsTasksID")).getAsJsonArray("wrong")) {
                list.add(obj("querstionId", id.getAsInt()));
            }
            return obj("questionList", list);
        });
        route("api/Students/ErrorQuestionsList", r -> {
            int sid = i(student(r.num("userid")), "ID");
            Integer subject = r.num("SubjectTypeID");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : all("tasks")) {
                if (i(t, "studentId") == sid && t.getAsJsonArray("wrong").size() > 0
                        && (subject == null || subject == i(paper(t), "subject"))) list.add(t);
            }
            list.sort(Comparator.comparingLong((JsonObject t) -> t.get("endTime").getAsLong()).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject t : page(list, r.num("pageindex", 1), r.num("pagesieze", PAGE))) {
                JsonObject p = paper(t);
                out.add(obj("StudentQuestionsTasksId", i(t, "taskId"), "Name", s(p, "name"), "PapersTypeName", s(p, "typeName"),
                        "DateTime", time(t.get("endTime").getAsLong()), "ErrorCount", t.getAsJsonArray("wrong").size()));
            }
            return out;
        });
        route("api/TaskShare/TaskShareToStudent", r -> {
            student(r.num("Studentid"));
            Integer subject = r.num("SubjectTypeid");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject w : all("shared")) {
                if (subject == null || subject == i(byId("papers", i(w, "paperId")), "subject")) list.add(w);
            }
            list.sort(Comparator.comparingInt(w -> i(w, "daysAgo")));
            int index = r.num("PageIndex", 1), size = r.num("PageSize", PAGE);
            JsonArray out = new JsonArray();
            for (JsonObject w : page(list, index, size)) {
                JsonObject p = byId("papers", i(w, "paperId")), author = byId("students", i(w, "studentId"));
                out.add(obj("Id", i(w, "id"), "SubjectTypeId", i(p, "subject"), "PapersName", s(p, "name"),
                        "PapersQuestion", s(w, "question"), "StudentName", s(author, "name"),
                        "TeacherName", s(byId("teachers", i(w, "teacherId")), "name"), "Photo", url(r, s(author, "avatar")),
                        "CreateDateTime", time(t0 - DAY * i(w, "daysAgo")), "AnswerHtml", GSON.toJson(w.get("answers"))));
            }
            return obj("PageIndex", index, "PageSize", size, "Total", list.size(), "DataList", out);
        });
    }

    /** Answers as a JSON object {questionId: answer} or an array of {questionId|id, answer|studentsAnswer}. */
    private void submitAll(JsonObject t, JsonElement list) {
        if (list.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : list.getAsJsonObject().entrySet()) {
                submit(t, Integer.parseInt(e.getKey()), e.getValue().getAsString());
            }
        } else if (list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject a = e.getAsJsonObject();
                JsonElement id = a.has("questionId") ? a.get("questionId") : a.get("id");
                JsonElement answer = a.has("answer") ? a.get("answer") : a.get("studentsAnswer");
                if (id == null || answer == null) throw new Refused("答案格式错误");
                submit(t, id.getAsInt(), answer.getAsString());
            }
        } else {
            throw new Refused("答案格式错误");
        }
    }

    private JsonObject homework(JsonObject t) {
        JsonObject p = paper(t);
        boolean ended = t.has("endTime");
        return obj("taskId", i(t, "taskId"), "papersId", i(p, "id"), "name", s(p, "name"),
                "workStatus", ended ? "已完成" : t.has("startDate") ? "进行中" : "未开始", "count", questions(p).size(),
                "canEndDateTime", time(t0 + DAY * i(t, "dueDays")), "isMedal", ended && i(t, "score") == fullScore(p),
                "fraction", ended ? t.get("score") : null, "startTime", t.get("startDate"));
    }

    /** Stores an answer (a later one replaces it). */
    private void submit(JsonObject t, int questionId, String answer) {
        if (t.has("endTime")) throw new Refused("试卷已提交");
        JsonObject q = null;
        for (JsonObject o : questions(paper(t))) {
            if (i(o, "id") == questionId) q = o;
        }
        if (q == null) throw new Refused("题目不存在");
        t.getAsJsonObject("answers").addProperty(String.valueOf(questionId), answer);
    }

    /** Ends the task: scores the final answers, and those that do not match the paper's go into the wrong-question book. */
    private void end(JsonObject t, long when) {
        int score = 0;
        JsonArray wrong = new JsonArray();
        for (JsonObject q : questions(paper(t))) {
            JsonElement a = t.getAsJsonObject("answers").get(s(q, "id"));
            if (!q.has("answer") || a == null) continue;
            if (correct(q, a.getAsString())) score += i(q, "score");
            else wrong.add(q.get("id"));
        }
        t.addProperty("score", score);
        t.addProperty("endTime", when);
        t.add("wrong", wrong);
    }

    private static boolean correct(JsonObject q, String answer) {
        return norm(answer, i(q, "type")).equals(norm(s(q, "answer"), i(q, "type")));
    }

    /** Compares answers without spaces or case; a multiple choice (type 5) in any order. */
    private static String norm(String answer, int type) {
        char[] c = answer.replaceAll("\\s", "").toUpperCase(Locale.ROOT).toCharArray();
        if (type == 5) java.util.Arrays.sort(c);
        return new String(c);
    }

    private List<JsonObject> questions(JsonObject paper) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement g : paper.getAsJsonArray("groups")) {
            for (JsonElement q : g.getAsJsonArray()) list.add(q.getAsJsonObject());
        }
        return list;
    }

    private int fullScore(JsonObject paper) {
        int sum = 0;
        for (JsonObject q : questions(paper)) sum += q.has("answer") ? i(q, "score") : 0;
        return sum;
    }

    private JsonObject task(Integer id) {
        JsonObject t = id == null ? null : find("tasks", o -> i(o, "taskId") == id);
        if (t == null) throw new Refused("答题任务不存在");
        return t;
    }

    private JsonObject paper(JsonObject task) {
        return byId("papers", i(task, "paperId"));
    }

    // ---------------------------------------------------------------- reports, honours, documents, knowledge

    private void school() {
        route("api/StudentReport/GetSubjectTask", r -> {
            JsonObject s = student(r.num("studentId"));
            int day = r.num("day", 0);
            JsonArray out = new JsonArray();
            for (JsonElement e : s.getAsJsonArray("subjects")) {
                int subject = e.getAsInt(), total = total(s, subject, day), sort = 1;
                for (JsonObject other : all("students")) {
                    if (total(other, subject, day) > total) sort++;
                }
                out.add(obj("SubjectName", subjectName(subject), "SubjectTypeId", subject, "Sort", sort, "Total", total));
            }
            return out;
        });
        route("api/StudentReport/GetResultTrend", r -> {
            int subject = r.num("subjectId", -1);
            JsonArray out = new JsonArray();
            for (JsonObject t : ended(student(r.num("studentId")), r.num("day", 0))) {
                JsonObject p = paper(t);
                if (i(p, "subject") != subject) continue;
                out.add(obj("SubjectName", subjectName(subject), "PaperName", s(p, "name"), "EndTime", time(t.get("endTime").getAsLong()),
                        "Percent", fullScore(p) == 0 ? 0 : i(t, "score") * 100 / fullScore(p)));
            }
            return out;
        });
        route("api/StudentReport/GetPaperTask", r -> {
            List<JsonObject> list = ended(student(r.num("studentId")), 0);
            JsonArray out = new JsonArray();
            for (int k = list.size() - 1; k >= 0 && out.size() < r.num("top", PAGE); k--) {
                JsonObject t = list.get(k), p = paper(t);
                out.add(obj("SubjectName", subjectName(i(p, "subject")), "PaperName", s(p, "name"),
                        "EndTime", time(t.get("endTime").getAsLong()), "Total", i(t, "score")));
            }
            return out;
        });
        route("api/Students/Honor", r -> {
            JsonObject s = student(r.num("studentid"));
            JsonArray out = new JsonArray();
            for (JsonElement e : s.getAsJsonArray("subjects")) {
                int[] h = honours(s, e.getAsInt());
                out.add(obj("SubjectTypeName", subjectName(e.getAsInt()), "FlowerCount", h[0], "MedaCount", h[1]));
            }
            return out;
        });
        route("api/Students/TeamHonors", r -> {
            int team = i(student(r.num("studentid")), "teamId");
            List<JsonObject> members = new ArrayList<>();
            for (JsonObject s : all("students")) {
                if (i(s, "teamId") == team) members.add(s);
            }
            members.sort(Comparator.comparingInt((JsonObject s) -> -honourTotals(s)[0] - honourTotals(s)[1]));
            JsonArray out = new JsonArray();
            for (JsonObject s : members) {
                int[] h = honourTotals(s);
                out.add(obj("id", out.size() + 1, "Name", s(s, "name"), "StudentId", i(s, "ID"), "FlowerCount", h[0],
                        "MedaCount", h[1], "Total", h[0] + h[1]));
            }
            return out;
        });
        route("api/Students/FileDistribution", r -> {
            int sid = i(student(r.num("StudentId")), "ID");
            List<JsonObject> docs = new ArrayList<>();
            for (JsonObject d : all("documents")) {
                if (!d.has("students") || d.getAsJsonArray("students").contains(GSON.toJsonTree(sid))) docs.add(d);
            }
            docs.sort(Comparator.comparingInt(d -> i(d, "daysAgo")));
            int index = r.num("PageIndex", 1), size = r.num("PageSize", PAGE);
            JsonArray out = new JsonArray();
            for (JsonObject d : page(docs, index, size)) {
                int bytes = s(d, "text").getBytes(StandardCharsets.UTF_8).length;
                out.add(obj("FileName", s(d, "name"), "ExtensionName", s(d, "ext"), "Size", (bytes + 1023) / 1024,
                        "CreateDateTime", time(t0 - DAY * i(d, "daysAgo")), "Url", url(r, "files/doc/" + i(d, "id") + s(d, "ext"))));
            }
            return obj("PageSize", size, "PageIndex", index, "Total", docs.size(), "DataList", out);
        });
        route("article/list", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : page(all("articles"), r.num("index", 1), PAGE)) out.add(obj("Id", i(a, "id"), "Title", s(a, "title")));
            return obj("DataList", out);
        });
        route("HomeWork/UpdataFile", r -> {
            byte[] file = r.filePart();
            if (file == null || file.length == 0) throw new Refused("请选择文件");
            String name = "upload/" + (uploads.size() + 1) + ".jpg";
            uploads.put(name, file);
            return url(r, "files/" + name);
        });
        route("api/Knowledge/GetKnowledgeTree", r -> tree("knowledge", r.num("pid", 0), "subject", r.num("subjectTypeId", -1)));
        route("api/Knowledge/GetSectionTree", r -> tree("sections", r.num("pid", 0), "book", r.num("teachingMaterialTypeId", -1)));
        route("api/Knowledge/GetKnowledgeVideoList", r -> clips(r, "knowledge", r.num("KnowledgeTypeId", -1)));
        route("api/Knowledge/GetSectionVideoList", r -> clips(r, "section", r.num("TeachingMaterialSectionId", -1)));
        route("api/Knowledge/GetMaterialTypeList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject b : all("textbooks")) {
                if (i(b, "grade") == r.num("GradeId", -1) && i(b, "subject") == r.num("SubjectTypeId", -1)) out.add(textbook(b));
            }
            return out;
        });
    }

    /** Sum of the student's scores in a subject over tasks ended in the last day days (0: all). */
    private int total(JsonObject s, int subject, int day) {
        int sum = 0;
        for (JsonObject t : ended(s, day)) {
            if (i(paper(t), "subject") == subject) sum += i(t, "score");
        }
        return sum;
    }

    /** The student's ended tasks, oldest first, ended in the last day days (0: all). */
    private List<JsonObject> ended(JsonObject s, int day) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : all("tasks")) {
            if (i(t, "studentId") == i(s, "ID") && t.has("endTime")
                    && (day <= 0 || t.get("endTime").getAsLong() >= System.currentTimeMillis() - DAY * day)) list.add(t);
        }
        list.sort(Comparator.comparingLong(t -> t.get("endTime").getAsLong()));
        return list;
    }

    /** Flowers and medals in a subject: those the data gives plus a medal per full-score paper. */
    private int[] honours(JsonObject s, int subject) {
        int[] h = new int[2];
        for (JsonElement e : s.getAsJsonArray("honors")) {
            JsonObject o = e.getAsJsonObject();
            if (i(o, "subject") == subject) {
                h[0] += i(o, "flower");
                h[1] += i(o, "medal");
            }
        }
        for (JsonObject t : ended(s, 0)) {
            JsonObject p = paper(t);
            if (i(p, "subject") == subject && i(t, "score") == fullScore(p)) h[1]++;
        }
        return h;
    }

    private int[] honourTotals(JsonObject s) {
        int[] sum = new int[2];
        for (JsonElement e : s.getAsJsonArray("subjects")) {
            int[] h = honours(s, e.getAsInt());
            sum[0] += h[0];
            sum[1] += h[1];
        }
        return sum;
    }

    private JsonArray tree(String key, int pid, String owner, int ownerId) {
        JsonArray out = new JsonArray();
        for (JsonObject n : all(key)) {
            if (i(n, "pid") != pid || i(n, owner) != ownerId) continue;
            boolean hasSon = find(key, c -> i(c, "pid") == i(n, "id")) != null;
            out.add(obj("Id", i(n, "id"), "hasSon", hasSon, "Name", s(n, "name")));
        }
        return out;
    }

    private JsonObject clips(Req r, String key, int id) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : all("clips")) {
            if (c.has(key) && i(c, key) == id) list.add(c);
        }
        int index = r.num("PageIndex", 1), size = r.num("PageSize", PAGE);
        JsonArray out = new JsonArray();
        for (JsonObject c : page(list, index, size)) {
            JsonObject owner = c.has("section") ? byId("textbooks", i(byId("sections", i(c, "section")), "book"))
                    : byId("knowledge", i(c, "knowledge"));
            out.add(obj("ExaminationPapersAttachmentId", null, "GradeId", owner.has("grade") ? i(owner, "grade") : 0, "Id", i(c, "id"),
                    "MediaTypeName", s(c, "media"), "Name", s(c, "name"), "Remarks", null, "SourceType", c.has("section") ? 2 : 1,
                    "SubjectTypeId", i(owner, "subject"), "TeachingMaterialSectionId", c.has("section") ? i(c, "section") : 0,
                    "Url", url(r, s(c, "url")), "VideoId", i(c, "id")));
        }
        return obj("DataList", out, "PageIndex", index, "PageSize", size, "Total", list.size());
    }

    private JsonObject textbook(JsonObject b) {
        return obj("GradeId", i(b, "grade"), "GradeName", s(byId("grades", i(b, "grade")), "name"), "Id", i(b, "id"),
                "Name", s(b, "name"), "SubjectTypeId", i(b, "subject"), "SubjectTypeName", subjectName(i(b, "subject")));
    }

    // ---------------------------------------------------------------- courses and periods

    private void periods() {
        route("api/CoursePeriod/GetPeriodList", r -> {
            int sid = i(student(r.num("studentid")), "ID");
            Integer course = r.num("CourseId");
            int year = 0, month = 0;
            if (course == null) {
                String[] ym = r.need("Month").split("-");
                try {
                    year = Integer.parseInt(ym[0]);
                    month = Integer.parseInt(ym[1]);
                } catch (RuntimeException e) {
                    throw new Refused("参数错误 Month");
                }
            }
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : all("periods")) {
                JsonObject c = byId("courses", i(p, "course"));
                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(start(p));
                boolean match = course != null ? i(c, "id") == course
                        : c.getAsJsonArray("students").contains(GSON.toJsonTree(sid))
                        && cal.get(Calendar.YEAR) == year && cal.get(Calendar.MONTH) + 1 == month;
                if (match) list.add(p);
            }
            list.sort(Comparator.comparingLong(this::start));
            JsonArray out = new JsonArray();
            for (JsonObject p : list) out.add(period(p, sid));
            return out;
        });
        route("api/CoursePeriod/GetPeriodByID", r -> {
            int sid = i(student(r.num("studentid")), "ID");
            JsonObject p = byId("periods", r.num("id", -1));
            JsonArray vod = new JsonArray();
            if (status(p) == 3) {
                for (JsonElement v : p.getAsJsonArray("replay")) {
                    vod.add(obj("vBitrate", i(v.getAsJsonObject(), "vBitrate"), "url", url(r, s(v.getAsJsonObject(), "url"))));
                }
            }
            return obj("Period", period(p, sid), "VodList", vod);
        });
        route("api/PeriodLive/GetPeriodLiveByPerodId", r -> {
            JsonObject p = byId("periods", r.num("periodId", -1));
            String stream = "live/" + s(p, "stream");
            JsonObject add = status(p) != 1 ? null : obj("hlsPullUrl", url(r, stream + ".m3u8"), "httpPullUrl", url(r, stream + ".flv"),
                    "rtmpPullUrl", "rtmp://" + r.host + "/" + stream);
            return obj("PeriodId", i(p, "id"), "Status", status(p), "LiveAdd", add);
        });
        route("api/CoursePeriod/GetCourseList", r -> {
            JsonElement sid = GSON.toJsonTree(i(student(r.num("studentid")), "ID"));
            Integer subject = r.num("SubjectTypeId"), grade = r.num("GradeId");
            JsonArray out = new JsonArray();
            for (JsonObject c : all("courses")) {
                if (i(c, "type") != r.num("Type", -1) || !c.getAsJsonArray("students").contains(sid)
                        || subject != null && subject != i(c, "subject")
                        || grade != null && grade != i(c, "grade")) continue;
                int count = 0;
                for (JsonObject p : all("periods")) count += i(p, "course") == i(c, "id") ? 1 : 0;
                out.add(obj("id", i(c, "id"), "name", s(c, "name"), "subjectTypeName", subjectName(i(c, "subject")),
                        "startDate", date(t0 + DAY * i(c, "startDays")), "endDateTime", time(t0 + DAY * i(c, "endDays")),
                        "periodCount", count, "snapshoot", url(r, s(c, "snapshoot")),
                        "teacherPhoto", url(r, s(byId("teachers", i(c, "teacher")), "photo"))));
            }
            return out;
        });
        route("api/PeriodReview/Add", r -> {
            student(r.num("StudentId"));
            byId("periods", r.num("PeriodId", -1));
            reviews.add(r.params);
            return null;
        });
    }

    private long start(JsonObject p) {
        return t0 + MINUTE * i(p, "startMin");
    }

    /** 0 not started, 1 live, 2 ended, 3 replay (ended with a recording). */
    private int status(JsonObject p) {
        long now = System.currentTimeMillis(), start = start(p);
        if (now < start) return 0;
        if (now < start + MINUTE * i(p, "minutes")) return 1;
        return p.has("replay") && p.getAsJsonArray("replay").size() > 0 ? 3 : 2;
    }

    private JsonObject period(JsonObject p, int sid) {
        JsonObject c = byId("courses", i(p, "course")), teacher = byId("teachers", i(c, "teacher"));
        long start = start(p);
        boolean reviewed = false;
        for (Map<String, String> rv : reviews) {
            reviewed |= String.valueOf(i(p, "id")).equals(rv.get("PeriodId")) && String.valueOf(sid).equals(rv.get("StudentId"));
        }
        int serial = 0;
        for (JsonObject o : all("periods")) serial += i(o, "course") == i(c, "id") && start(o) <= start ? 1 : 0;
        return obj("CanPlayDateTime", time(start + MINUTE * i(p, "minutes")), "CourseId", i(c, "id"), "Day", date(start),
                "Durartion", i(p, "minutes"), "GradeId", i(c, "grade"), "GradeName", s(byId("grades", i(c, "grade")), "name"),
                "HasChannel", i(c, "HasChannel"), "HasChat", i(c, "HasChat"), "HasIWB", i(c, "HasIWB"), "HasVchat", i(c, "HasVchat"),
                "Id", i(p, "id"), "IsFeedback", reviewed, "LiveProvider", s(c, "LiveProvider"), "Name", s(p, "name"),
                "PlanStartDate", time(start), "RegisterNumber", c.getAsJsonArray("students").size(),
                "SchoolId", i(db.getAsJsonObject("school"), "id"), "SectionsId", i(p, "section"), "Snapshoot", s(c, "snapshoot"),
                "StartDateTime", start, "Status", status(p), "SubjectTypeId", i(c, "subject"), "TeacherId", i(teacher, "id"),
                "TeacherName", s(teacher, "name"), "TeachingMaterialSectionId", i(p, "section"), "TeachingMaterialTypeId", i(c, "book"),
                "Type", i(c, "type"), "Serial", String.valueOf(serial), "AdUrl", s(c, "AdUrl"));
    }

    // ---------------------------------------------------------------- HTTP

    private void route(String path, Endpoint endpoint) {
        routes.put(path.toLowerCase(Locale.ROOT), endpoint);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            Req r = new Req(ex);
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if (path.startsWith("files/")) {
                byte[] bytes = file(path.substring(6));
                send(ex, bytes == null ? 404 : 200, "application/octet-stream", bytes == null ? new byte[0] : bytes);
                return;
            }
            Endpoint endpoint = routes.get(path.toLowerCase(Locale.ROOT));
            JsonObject body;
            if (endpoint == null) {
                body = obj("errorId", 404, "message", "接口不存在", "isSuccess", false, "data", null);
            } else {
                try {
                    body = obj("errorId", 0, "message", "", "isSuccess", true, "data", endpoint.answer(r));
                } catch (Refused e) {
                    body = obj("errorId", 1, "message", e.getMessage(), "isSuccess", false, "data", null);
                }
            }
            send(ex, endpoint == null ? 404 : 200, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            byte[] body = GSON.toJson(obj("errorId", 500, "message", String.valueOf(e), "isSuccess", false, "data", null))
                    .getBytes(StandardCharsets.UTF_8);
            send(ex, 500, "application/json; charset=utf-8", body);
        }
    }

    private byte[] file(String name) {
        if (uploads.containsKey(name)) return uploads.get(name);
        for (JsonObject d : all("documents")) {
            if (name.equals("doc/" + i(d, "id") + s(d, "ext"))) return s(d, "text").getBytes(StandardCharsets.UTF_8);
        }
        return null;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** One request: query and form parameters (names trimmed, any case), the body and the host. */
    private static final class Req {
        final Map<String, String> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        final byte[] body;
        final String host, contentType;

        Req(HttpExchange ex) throws IOException {
            try (InputStream in = ex.getRequestBody()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                body = out.toByteArray();
            }
            String h = ex.getRequestHeaders().getFirst("Host");
            // The app's signing sets Host to the bare host name; the port is the one asked.
            int port = ex.getLocalAddress().getPort();
            host = h == null ? "127.0.0.1:" + port : h.contains(":") ? h : h + ":" + port;
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            contentType = ct == null ? "" : ct;
            parse(ex.getRequestURI().getRawQuery());
            if (contentType.startsWith("application/x-www-form-urlencoded")) parse(new String(body, StandardCharsets.UTF_8));
        }

        private void parse(String query) {
            if (query == null || query.isEmpty()) return;
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8).trim();
                params.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }

        String str(String name) {
            return params.get(name);
        }

        String need(String name) {
            String v = params.get(name);
            if (v == null || v.isEmpty()) throw new Refused("缺少参数 " + name);
            return v;
        }

        /** The number in a parameter, or null when absent or empty (Retrofit leaves out null values). */
        Integer num(String name) {
            String v = params.get(name);
            if (v == null || v.isEmpty()) return null;
            try {
                return Integer.valueOf(v.trim());
            } catch (NumberFormatException e) {
                throw new Refused("参数错误 " + name);
            }
        }

        int num(String name, int absent) {
            Integer v = num(name);
            return v == null ? absent : v;
        }

        /** The bytes of the first part of a multipart body. */
        byte[] filePart() {
            int b = contentType.indexOf("boundary=");
            if (!contentType.startsWith("multipart/") || b < 0) return null;
            String boundary = "--" + contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
            String latin = new String(body, StandardCharsets.ISO_8859_1);
            int first = latin.indexOf(boundary), head = latin.indexOf("\r\n\r\n", first);
            if (first < 0 || head < 0) return null;
            int end = latin.indexOf("\r\n" + boundary, head + 4);
            return end < 0 ? null : java.util.Arrays.copyOfRange(body, head + 4, end);
        }
    }

    // ---------------------------------------------------------------- data helpers

    private List<JsonObject> all(String key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(key)) list.add(e.getAsJsonObject());
        return list;
    }

    private JsonObject find(String key, Predicate<JsonObject> test) {
        for (JsonObject o : all(key)) {
            if (test.test(o)) return o;
        }
        return null;
    }

    private JsonObject byId(String key, int id) {
        JsonObject o = find(key, x -> i(x, key.equals("students") ? "ID" : "id") == id);
        if (o == null) throw new Refused("不存在: " + key + " " + id);
        return o;
    }

    private JsonObject student(Integer id) {
        JsonObject s = id == null ? null : find("students", o -> i(o, "ID") == id);
        if (s == null) throw new Refused("学生不存在");
        return s;
    }

    private String subjectName(int id) {
        return s(byId("subjects", id), "name");
    }

    private static <T> List<T> page(List<T> list, int index, int size) {
        int from = (Math.max(index, 1) - 1) * Math.max(size, 1);
        return from >= list.size() ? new ArrayList<>() : list.subList(from, Math.min(list.size(), from + Math.max(size, 1)));
    }

    /** A data file path made into a URL on this server; full URLs and empty values stay as they are. */
    private static String url(Req r, String path) {
        return path.isEmpty() || path.contains("://") ? path : "http://" + r.host + "/" + path;
    }

    private static int i(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(ms));
    }

    private static String date(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(ms));
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) {
            Object v = kv[k + 1];
            o.add((String) kv[k], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }
}
