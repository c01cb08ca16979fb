// Stand-in for the native half of android.graphics.pdf.PdfRenderer.Page, which Robolectric lacks:
// a Robolectric shadow that draws the page with Apache PDFBox's PDFRenderer.
// Registered in src/test/resources/robolectric.properties (shadows=...).
package standin;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.apache.pdfbox.rendering.RenderDestination;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

@Implements(PdfRenderer.Page.class)
public class ShadowPdfRendererPage {
    private ShadowPdfRenderer renderer;
    private int index;
    private int width;
    private int height;

    @Implementation
    protected void __constructor__(PdfRenderer pdfRenderer, int index) {
        this.renderer = Shadow.extract(pdfRenderer);
        this.index = index;
        PDPage page = renderer.document.getPage(index);
        PDRectangle box = page.getCropBox();
        boolean turned = page.getRotation() % 180 != 0;
        width = (int) (turned ? box.getHeight() : box.getWidth());   // points, as seen upright
        height = (int) (turned ? box.getWidth() : box.getHeight());
    }

    @Implementation
    protected int getWidth() { return width; }

    @Implementation
    protected int getHeight() { return height; }

    /** Draws the page over the bitmap's pixels; transform maps page points to bitmap pixels. */
    @Implementation
    protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
        int bw = destination.getWidth(), bh = destination.getHeight();
        Rect clip = destClip != null ? destClip : new Rect(0, 0, bw, bh);
        AffineTransform at;
        if (transform == null) { // as the platform does: stretch the page over the clip
            at = new AffineTransform((double) clip.width() / width, 0, 0, (double) clip.height() / height, clip.left, clip.top);
        } else {
            float[] m = new float[9];
            transform.getValues(m);
            at = new AffineTransform(m[Matrix.MSCALE_X], m[Matrix.MSKEW_Y], m[Matrix.MSKEW_X], m[Matrix.MSCALE_Y], m[Matrix.MTRANS_X], m[Matrix.MTRANS_Y]);
        }
        // PDFBox clears the page area before drawing, so the page goes on its own transparent layer
        // that is then laid over the bitmap's pixels: like the platform, render only adds content.
        BufferedImage layer = new BufferedImage(bw, bh, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = layer.createGraphics();
        try {
            g.setBackground(new Color(0, true));
            g.clipRect(clip.left, clip.top, clip.width(), clip.height());
            g.transform(at);
            new PDFRenderer(renderer.document).renderPageToGraphics(index, g, 1f, 1f,
                    renderMode == PdfRenderer.Page.RENDER_MODE_FOR_PRINT ? RenderDestination.PRINT : RenderDestination.VIEW);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            g.dispose();
        }
        int[] pixels = new int[bw * bh];
        destination.getPixels(pixels, 0, bw, 0, 0, bw, bh);
        BufferedImage image = new BufferedImage(bw, bh, BufferedImage.TYPE_INT_ARGB);
        image.setRGB(0, 0, bw, bh, pixels, 0, bw);
        Graphics2D over = image.createGraphics();
        over.drawImage(layer, 0, 0, null);
        over.dispose();
        image.getRGB(0, 0, bw, bh, pixels, 0, bw);
        destination.setPixels(pixels, 0, bw, 0, 0, bw, bh);
    }

    @Implementation
    protected void close() {}
}
