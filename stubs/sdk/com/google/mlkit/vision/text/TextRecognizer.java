// Stand-in for ML Kit's on-device TextRecognizer (com.google.mlkit:text-recognition), which no
// registry here serves. The reading is done by the system's Tesseract (Debian tesseract-ocr +
// tesseract-ocr-eng) through tess4j, on a worker thread; the Task is play-services-tasks' own, so
// listeners added without an executor run on the main thread as with ML Kit.
// Tesseract's data folder: system property "tessdata.path", else $TESSDATA_PREFIX, else Debian's.
package com.google.mlkit.vision.text;

import android.graphics.Rect;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.common.InputImage;
import com.sun.jna.Pointer;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import net.sourceforge.tess4j.ITessAPI.TessBaseAPI;
import net.sourceforge.tess4j.ITessAPI.TessPageIterator;
import net.sourceforge.tess4j.ITessAPI.TessPageIteratorLevel;
import net.sourceforge.tess4j.ITessAPI.TessResultIterator;
import net.sourceforge.tess4j.TessAPI;
import net.sourceforge.tess4j.Tesseract;

public class TextRecognizer {
    // One reader, used only on this one thread.
    private static final ExecutorService OCR_THREAD = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "text-recognizer");
        t.setDaemon(true);
        return t;
    });
    private static Reader reader;

    TextRecognizer() {}

    public Task<Text> process(InputImage image) {
        TaskCompletionSource<Text> source = new TaskCompletionSource<>();
        OCR_THREAD.execute(() -> {
            try {
                if (reader == null) reader = new Reader();
                source.setResult(reader.read(image));
            } catch (Throwable t) { // includes a missing libtesseract (UnsatisfiedLinkError)
                source.setException(t instanceof Exception ? (Exception) t : new RuntimeException(t));
            }
        });
        return source.getTask();
    }

    /** ML Kit frees the client's model here; the one shared reader here is kept. */
    public void close() {}

    private static final class Reader extends Tesseract {
        Reader() {
            String path = System.getProperty("tessdata.path", System.getenv("TESSDATA_PREFIX"));
            if (path == null) {
                path = new File("/usr/share/tesseract-ocr/5/tessdata").isDirectory()
                        ? "/usr/share/tesseract-ocr/5/tessdata" : "/usr/share/tesseract-ocr/4.00/tessdata";
            }
            setDatapath(path);
            setLanguage("eng");
            init();
        }

        /** One block per paragraph, one line per text line, one element per word. */
        Text read(InputImage image) {
            int w = image.getWidth(), h = image.getHeight();
            ByteBuffer pixels = ByteBuffer.allocateDirect(w * h);
            pixels.put(image.getGrayPixels()).flip();
            setImage(w, h, pixels, 8); // raw pixels: tess4j's BufferedImage path needs libleptonica.so
            TessAPI api = getAPI();
            TessBaseAPI handle = getHandle();
            if (api.TessBaseAPIRecognize(handle, null) != 0) {
                throw new IllegalStateException("Tesseract could not read the image");
            }
            List<List<List<Text.Element>>> paragraphs = new ArrayList<>();
            TessResultIterator ri = api.TessBaseAPIGetIterator(handle);
            if (ri != null) {
                try {
                    TessPageIterator pi = api.TessResultIteratorGetPageIterator(ri);
                    api.TessPageIteratorBegin(pi);
                    boolean newParagraph = true, newLine = true;
                    do {
                        newParagraph |= api.TessPageIteratorIsAtBeginningOf(pi, TessPageIteratorLevel.RIL_PARA) != 0;
                        newLine |= newParagraph || api.TessPageIteratorIsAtBeginningOf(pi, TessPageIteratorLevel.RIL_TEXTLINE) != 0;
                        Pointer p = api.TessResultIteratorGetUTF8Text(ri, TessPageIteratorLevel.RIL_WORD);
                        if (p == null) continue;
                        String word = p.getString(0, "UTF-8").trim();
                        api.TessDeleteText(p);
                        if (word.isEmpty()) continue;
                        IntBuffer l = IntBuffer.allocate(1), t = IntBuffer.allocate(1), r = IntBuffer.allocate(1), b = IntBuffer.allocate(1);
                        api.TessPageIteratorBoundingBox(pi, TessPageIteratorLevel.RIL_WORD, l, t, r, b);
                        if (newParagraph) paragraphs.add(new ArrayList<>());
                        List<List<Text.Element>> lines = paragraphs.get(paragraphs.size() - 1);
                        if (newLine) lines.add(new ArrayList<>());
                        lines.get(lines.size() - 1).add(new Text.Element(word, new Rect(l.get(0), t.get(0), r.get(0), b.get(0))));
                        newParagraph = newLine = false;
                    } while (api.TessPageIteratorNext(pi, TessPageIteratorLevel.RIL_WORD) != 0);
                } finally {
                    api.TessResultIteratorDelete(ri);
                }
            }
            List<Text.TextBlock> blocks = new ArrayList<>();
            for (List<List<Text.Element>> paragraph : paragraphs) {
                List<Text.Line> lines = new ArrayList<>();
                for (List<Text.Element> line : paragraph) lines.add(new Text.Line(line));
                blocks.add(new Text.TextBlock(lines));
            }
            return new Text(blocks);
        }
    }
}
