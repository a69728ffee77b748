package com.renrelio.app.data.sources;

import com.renrelio.app.data.models.Job;
import com.renrelio.app.data.models.Source;

import java.util.Locale;

import unnamed.Continuation;

/**
 * Base class for one site's fetcher. fetchPage and fetchDetail are suspending calls driven by the
 * passed Continuation.
 */
public abstract class JobSource {
    public static final int $stable = 8;
    private final Source source;
    private final Http http;
    private Integer maxPages;

    public JobSource(Source source, Http http) {
        this.source = source;
        this.http = http;
    }

    public abstract Object fetchPage(int page, Continuation continuation);

    public abstract Object fetchDetail(Job job, Continuation continuation);

    /**
     * Builds ids such as "mvungi:123". Locale.ROOT makes the lowercasing the same under every
     * device locale.
     */
    public final String id(String suffix) {
        String name = this.source.name();
        Locale locale = Locale.ROOT;
        String lowerCase = name.toLowerCase(locale);
        return lowerCase + ":" + suffix;
    }

    public final Http getHttp() {
        return this.http;
    }

    public Integer getMaxPages() {
        return this.maxPages;
    }

    public final Source getSource() {
        return this.source;
    }
}
