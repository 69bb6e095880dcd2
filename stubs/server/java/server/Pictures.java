package server;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

/** Plain placeholder pictures for the seeded photos: one solid shape in a colour made from the name. */
final class Pictures {
    private Pictures() {
    }

    static byte[] solid(String name) throws IOException {
        System.setProperty("java.awt.headless", "true");
        BufferedImage image = new BufferedImage(240, 320, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.45f, 0.95f));
        g.fillRect(0, 0, 240, 320);
        g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.7f, 0.6f));
        g.fillOval(60, 70, 120, 120);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
