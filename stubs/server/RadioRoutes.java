// Stand-in for the radio stations' stream hosts that the bundled station lists name
// (src/main/assets radiomap.json, radiotop100/, radiodb/, radiotopics/, radiocountry/): every
// station on stream.radio.example, its stream under /live/<station> and its logo under
// /logo/<station>.png. Both are made from the request: the stream is a short WAV tone whose pitch
// comes from the station's name, the logo a square of a colour from that name.
package server;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

final class RadioRoutes {
    static final String HOST = "stream.radio.example";
    /** 8 kHz, 8-bit, mono: how many seconds of tone one request of a stream gets. */
    static final int SECONDS = 20;

    static void register() {
        StandInServer.route(HOST, "/live/", RadioRoutes::stream);
        StandInServer.route(HOST, "/logo/", RadioRoutes::logo);
    }

    private static String station(StandInServer.Request request, String prefix, String suffix) {
        String name = request.path.substring(prefix.length());
        return name.endsWith(suffix) ? name.substring(0, name.length() - suffix.length()) : "";
    }

    /** /live/<station>: a WAV square-wave tone of SECONDS; a path with no station name is no stream. */
    private static StandInServer.Response stream(StandInServer.Request request, JsonObject catalogue) {
        String station = station(request, "/live/", "");
        if (!station.matches("[a-z0-9-]+")) {
            return new StandInServer.Response(404, "text/plain", "no station " + station);
        }
        int rate = 8000;
        int samples = rate * SECONDS;
        int period = rate / (220 + Math.floorMod(station.hashCode(), 440));
        ByteBuffer wav = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples);
        for (int i = 0; i < samples; i++) {
            wav.put((byte) (i % period < period / 2 ? 0x60 : 0xA0));
        }
        return new StandInServer.Response(200, "audio/wav", wav.array());
    }

    /** /logo/<station>.png: a 300x300 square of the station's colour. */
    private static StandInServer.Response logo(StandInServer.Request request, JsonObject catalogue) {
        String station = station(request, "/logo/", ".png");
        if (station.isEmpty()) {
            return new StandInServer.Response(404, "text/plain", "no logo " + request.path);
        }
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        Color colour = Color.getHSBColor(Math.floorMod(station.hashCode(), 360) / 360f, 0.6f, 0.8f);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                image.setRGB(x, y, colour.getRGB());
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new StandInServer.Response(200, "image/png", png.toByteArray());
    }
}
