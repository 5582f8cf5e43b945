/*
 * Stand-in for the app's two outside HTTP APIs: the ElevenLabs text-to-speech API and the audio API (samples with
 * emotion, voice from a prompt, voice cloned from an uploaded file, files by id). One JDK-only server on 127.0.0.1
 * that does the work: it synthesizes 16-bit mono 22.05 kHz WAV speech-like audio whose length follows the text.
 * Standalone: java stubs/voiceapi/VoiceApiStub.java [port]   (default 8765)
 * In-process (tests): new VoiceApiStub().start(new InetSocketAddress("127.0.0.1", 0)), then stop().
 * Auth headers (Authorization: Bearer ..., xi-api-key) are accepted whatever their value.
 */
package voiceapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VoiceApiStub {
    private static final int RATE = 22050, MAX_TEXT = 5000, MAX_SAMPLES = 100;
    private static final List<String> EMOTIONS = List.of("Neutral", "Happy", "Sad", "Angry", "Dull");
    private static final Pattern PART_NAME = Pattern.compile("(?i)content-disposition:[^\r\n]*;\\s*name=\"([^\"]*)\"");
    private static final double[][] EMOTION_SCALE = {{1, 1}, {1.2, 1.15}, {0.85, 0.8}, {1.1, 1.25}, {0.9, 0.85}};

    private final Map<String, byte[]> samples = Collections.synchronizedMap(new LinkedHashMap<>() {
        @Override protected boolean removeEldestEntry(Map.Entry<String, byte[]> e) { return size() > MAX_SAMPLES; }
    });
    private final Map<String, double[]> voices = new ConcurrentHashMap<>(); // voice id -> {pitch Hz, rate}
    private HttpServer server;

    public VoiceApiStub() {}

    public InetSocketAddress start(InetSocketAddress bind) {
        try { server = HttpServer.create(bind, 0); } catch (IOException e) { throw new UncheckedIOException(e); }
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress();
    }

    public void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        InetSocketAddress at = new VoiceApiStub().start(new InetSocketAddress("127.0.0.1", port));
        System.out.println("VoiceApiStub listening on http://127.0.0.1:" + at.getPort());
    }

    @SuppressWarnings("serial") private static final class HttpError extends RuntimeException {
        final int code;
        HttpError(int code, String detail) { super(detail); this.code = code; }
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
            String want = path.matches("/v1/text-to-speech/[^/]+") || path.equals("/api/v2/samples")
                    || path.equals("/api/v2/voices/from-prompt/") || path.equals("/api/v2/voices/clone-from-file/")
                    ? "POST" : path.matches("/files/[^/]+\\.wav") ? "GET" : null;
            try {
                if (want == null) throw new HttpError(404, "Not Found");
                if (!want.equals(method)) {
                    ex.getResponseHeaders().set("Allow", want);
                    throw new HttpError(405, "Method Not Allowed");
                }
                if (method.equals("GET")) {
                    byte[] wav = samples.get(path.substring(7, path.length() - 4));
                    if (wav == null) throw new HttpError(404, "Not Found");
                    send(ex, 200, "audio/wav", wav);
                    return;
                }
                byte[] body = ex.getRequestBody().readAllBytes();
                // A text-to-speech call always answers with WAV audio here, and any query string
                // such as output_format is ignored; ElevenLabs returns MP3 (audio/mpeg) by default
                // and honours a requested output format.
                if (path.startsWith("/v1/")) send(ex, 200, "audio/wav", textToSpeech(path.substring(19), obj(body)));
                else if (path.endsWith("/samples")) sendJson(ex, 201, sample(obj(body), host(ex)));
                else if (path.endsWith("/from-prompt/")) sendJson(ex, 201, fromPrompt(obj(body)));
                else sendJson(ex, 201, cloneFromFile(body, ex.getRequestHeaders().getFirst("Content-Type")));
            } catch (HttpError e) {
                sendJson(ex, e.code, json("detail", e.getMessage()));
            } catch (RuntimeException e) {
                sendJson(ex, 400, json("detail", "invalid request body"));
            }
        }
    }

    private byte[] textToSpeech(String voiceId, Map<String, Object> req) {
        // Only text and voice_settings.stability are read from the request; other fields, such as
        // model_id, which ElevenLabs uses to pick the model, have no effect here.
        String text = cap(str(req, "text"));
        if (text == null || text.isBlank()) throw new HttpError(422, "text is required");
        Object vs = req.get("voice_settings");
        double stability = vs instanceof Map && ((Map<?, ?>) vs).get("stability") instanceof Double d ? d : 0.5;
        // An unknown voice id still gets audio here, at a pitch taken from the id's hash code;
        // ElevenLabs answers a request for a voice it does not know with an error instead.
        double[] v = voice(voiceId);
        return synth(text, v[0], v[1] * (1.2 - 0.4 * Math.max(0, Math.min(1, stability))));
    }

    private String sample(Map<String, Object> req, String host) {
        String voiceId = str(req, "voice_id"), text = cap(str(req, "text")), e = str(req, "emotion");
        if (voiceId == null || voiceId.isBlank()) throw new HttpError(400, "voice_id is required");
        if (text == null || text.isBlank()) throw new HttpError(400, "text is required");
        int k = 0;
        for (int i = 0; i < EMOTIONS.size(); i++) if (EMOTIONS.get(i).equalsIgnoreCase(e)) k = i;
        double[] v = voice(voiceId);
        String id = UUID.randomUUID().toString();
        samples.put(id, synth(text, v[0] * EMOTION_SCALE[k][0], v[1] * EMOTION_SCALE[k][1]));
        return json("id", id, "name", text.substring(0, Math.min(30, text.length())), "created_at", now(), "text", text,
                "audio_url", "http://" + host + "/files/" + id + ".wav", "emotion", EMOTIONS.get(k));
    }

    private String fromPrompt(Map<String, Object> req) {
        String name = str(req, "name"), prompt = str(req, "prompt");
        if (name == null || name.isBlank()) throw new HttpError(400, "name is required");
        if (prompt == null || prompt.trim().length() < 4) throw new HttpError(400, "prompt must be at least 4 characters");
        String id = UUID.randomUUID().toString();
        List<String> w = Arrays.asList(prompt.toLowerCase(Locale.ROOT).split("[^a-z]+"));
        double pitch = w.contains("female") || w.contains("woman") ? 210 : w.contains("male") || w.contains("man") ? 120 : hashPitch(id);
        pitch *= (w.contains("deep") ? 0.8 : 1) * (w.contains("old") ? 0.9 : 1) * (w.contains("young") ? 1.15 : 1);
        double rate = w.contains("fast") ? 1.3 : w.contains("slow") ? 0.75 : 1;
        voices.put(id, new double[] {pitch, rate});
        return json(voiceJson(id, name, null, 0));
    }

    private String cloneFromFile(byte[] body, String contentType) {
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b < 0 || !contentType.startsWith("multipart/form-data")) throw new HttpError(400, "multipart/form-data expected");
        String boundary = contentType.substring(b + 9).split(";")[0].trim().replace("\"", "");
        String name = null;
        byte[] file = null;
        String s = new String(body, StandardCharsets.ISO_8859_1), delim = "--" + boundary;
        for (int at = s.indexOf(delim); at >= 0; ) {
            int next = s.indexOf("\r\n" + delim, at + delim.length()), head = at + delim.length() + 2;
            int split = next < 0 ? -1 : s.indexOf("\r\n\r\n", head);
            if (next < 0 || split < 0 || split > next) break;
            Matcher part = PART_NAME.matcher(s.substring(head, split));
            String partName = part.find() ? part.group(1) : "";
            byte[] content = Arrays.copyOfRange(body, split + 4, next);
            if (partName.equals("name") && name == null) name = new String(content, StandardCharsets.UTF_8);
            else if (partName.equals("files") && file == null) file = content;
            at = next + 2;
        }
        if (name == null || name.isBlank()) throw new HttpError(400, "part 'name' is required");
        if (file == null || file.length == 0) throw new HttpError(400, "part 'files' is required");
        double secs = clipSeconds(file), mos = 1 + 3.5 * Math.sqrt(Math.min(secs, 30) / 30);
        String id = UUID.randomUUID().toString();
        return json("warn_for_quality", secs < 10, "refused_for_quality", secs < 1,
                "voice", voiceJson(id, name.trim(), Math.round(mos * 100) / 100.0, 1));
    }

    /** Length of a WAV clip from its header; other formats are estimated at 16 kB/s (128 kbit/s). */
    static double clipSeconds(byte[] f) {
        ByteBuffer bb = ByteBuffer.wrap(f).order(ByteOrder.LITTLE_ENDIAN);
        if (f.length >= 12 && new String(f, 0, 4, StandardCharsets.ISO_8859_1).equals("RIFF")
                && new String(f, 8, 4, StandardCharsets.ISO_8859_1).equals("WAVE")) {
            int byteRate = 0;
            for (int p = 12; p + 8 <= f.length; ) {
                String id = new String(f, p, 4, StandardCharsets.ISO_8859_1);
                long size = bb.getInt(p + 4) & 0xffffffffL;
                if (id.equals("fmt ") && p + 20 <= f.length) byteRate = bb.getInt(p + 16);
                if (id.equals("data") && byteRate > 0) return Math.min(size, f.length - p - 8) / (double) byteRate;
                p += 8 + size + (size & 1);
            }
        }
        return f.length / 16000.0;
    }

    private static String host(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort();
    }

    private double[] voice(String id) {
        double[] v = voices.get(id);
        return v != null ? v : new double[] {hashPitch(id), 1};
    }

    private static double hashPitch(String id) { return 90 + Math.floorMod(id.hashCode(), 131); }

    /** Letters/digits: 70 ms voiced segments (f0 + 2 harmonics, sine envelope, vowels higher); space 60 ms,
     *  punctuation (anything else) 220 ms of silence; all durations divided by rate. */
    static byte[] synth(String text, double f0, double rate) {
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        text.codePoints().forEach(c -> {
            boolean voiced = Character.isLetterOrDigit(c);
            int n = (int) (RATE * (voiced ? 0.070 : Character.isWhitespace(c) ? 0.060 : 0.220) / rate);
            double f = f0 * ("aeiouyAEIOUY".indexOf(c) >= 0 ? 1.12 : 1.0);
            for (int k = 0; k < n; k++) {
                double t = (double) k / RATE, v = 0;
                if (voiced) v = 0.5 * Math.sin(Math.PI * k / n) * (0.6 * Math.sin(2 * Math.PI * f * t)
                        + 0.25 * Math.sin(4 * Math.PI * f * t) + 0.15 * Math.sin(6 * Math.PI * f * t));
                short s = (short) Math.round(v * 32767);
                pcm.write(s & 0xff);
                pcm.write((s >> 8) & 0xff);
            }
        });
        ByteBuffer h = ByteBuffer.allocate(44 + pcm.size()).order(ByteOrder.LITTLE_ENDIAN);
        h.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + pcm.size()).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(RATE).putInt(RATE * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(pcm.size()).put(pcm.toByteArray());
        return h.array();
    }

    private static Object[] voiceJson(String id, String name, Double mos, int samplesCount) {
        return new Object[] {"id", id, "name", name, "created_at", now(), "favorite", false, "mos", mos, "samples_count", samplesCount};
    }

    private static String now() { return Instant.now().toString(); }

    private static String cap(String text) { return text == null || text.length() <= MAX_TEXT ? text : text.substring(0, MAX_TEXT); }

    private static String str(Map<String, Object> m, String key) { return m.get(key) instanceof String s ? s : null; }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
    }

    private static void sendJson(HttpExchange ex, int code, String json) throws IOException {
        send(ex, code, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    /** JSON object from key/value pairs; a value that is an Object[] is written as a nested object. */
    static String json(Object... kv) {
        StringBuilder sb = new StringBuilder("{");
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            sb.append(i == 0 ? "" : ",").append(quote((String) kv[i])).append(':')
              .append(v instanceof Object[] o ? json(o) : v instanceof String s ? quote(s) : String.valueOf(v));
        }
        return sb.append('}').toString();
    }

    private static String quote(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (char c : s.toCharArray()) sb.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : c);
        return sb.append('"').toString();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> obj(byte[] body) {
        return (Map<String, Object>) new JsonReader(new String(body, StandardCharsets.UTF_8)).value();
    }

    /** Minimal JSON reader: objects, strings, numbers (as Double), true/false/null. */
    private static final class JsonReader {
        private final String s;
        private int i;
        JsonReader(String s) { this.s = s; }

        Object value() {
            while (Character.isWhitespace(s.charAt(i))) i++;
            char c = s.charAt(i);
            if (c == '"') return string();
            if (c == '{') {
                Map<String, Object> m = new HashMap<>();
                for (i++; ; ) {
                    while (Character.isWhitespace(s.charAt(i)) || s.charAt(i) == ',') i++;
                    if (s.charAt(i) == '}') { i++; return m; }
                    String key = string();
                    while (s.charAt(i++) != ':') { }
                    m.put(key, value());
                }
            }
            for (String lit : new String[] {"true", "false", "null"})
                if (s.startsWith(lit, i)) { i += lit.length(); return lit.equals("null") ? null : Boolean.valueOf(lit); }
            int start = i;
            while (i < s.length() && "+-.eE0123456789".indexOf(s.charAt(i)) >= 0) i++;
            return Double.parseDouble(s.substring(start, i));
        }

        private String string() {
            if (s.charAt(i++) != '"') throw new IllegalArgumentException("string expected at " + (i - 1));
            StringBuilder sb = new StringBuilder();
            for (char c; (c = s.charAt(i++)) != '"'; ) {
                if (c != '\\') { sb.append(c); continue; }
                char e = s.charAt(i++);
                if (e == 'u') { sb.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; }
                else sb.append("nrtbf".indexOf(e) >= 0 ? "\n\r\t\b\f".charAt("nrtbf".indexOf(e)) : e);
            }
            return sb.toString();
        }
    }
}
