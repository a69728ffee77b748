package com.renrelio.app.data.db;

import com.renrelio.app.data.models.ContentType;
import com.renrelio.app.data.models.Job;
import com.renrelio.app.data.models.Source;
import com.renrelio.app.data.sources.JobSourceKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class JobEntityKt {
    public static final JobEntity toEntity(Job job) {
        return new JobEntity(
                job.getId(),                              //1
                job.getSource().name(),                   //2
                job.getTitle(),                           //3
                job.getCompany(),                         //4
                job.getLocation(),                        //5
                job.getJobType(),                         //6
                job.getCategory(),                        //7
                job.getPostedDate(),                      //8
                job.getClosingDate(),                     //9
                job.getDetailUrl(),                       //10
                job.getLogoUrl(),                         //11
                job.getDescription(),                     //12
                job.getImageUrls().isEmpty() ?
                null : String.join("\n", job.getImageUrls()), //13
                job.getApplyEmail(),                      //14
                job.getContentType().name(),              //15
                job.getDetailFetched(),                   //16
                job.getFirstSeenAt(),                     //17
                job.getLastSeenAt(),                      //18
                job.getSaved());                          //19
    }

    /**
     * match is assigned on each pass, and the loop breaks on the first equal name; leaving the
     * loop without a match resets it to null, which is the unknown-source case.
     */
    public static final Job toDomain(JobEntity entity) {
        Object match;
        findSource:
        {
            Iterator sourceIterator = Source.getEntries().iterator();

            while (sourceIterator.hasNext()) {
                match = sourceIterator.next();
                if (Intrinsics.areEqual(((Source) match).name(), entity.getSource())) {
                    break findSource;
                }
            }
            match = null;
        }
        Source source = (Source) match;
        if (source == null) {
            return null;
        } else {
            String id = entity.getId();
            // Unescaping happens only in this direction; toEntity stores the text as given.
            String title = JobSourceKt.unescapeHtml(entity.getTitle());
            String company = entity.getCompany();
            String unescapedCompany = company != null ? JobSourceKt.unescapeHtml(company) : null;
            String location = entity.getLocation();
            String unescapedLocation = location != null ? JobSourceKt.unescapeHtml(location) : null;

            // jobType, category, the two dates, both URLs, description and applyEmail pass through
            // unchanged, nulls included.
            String jobType = entity.getJobType();
            String category = entity.getCategory();
            Long postedDate = entity.getPostedDate();
            Long closingDate = entity.getClosingDate();
            String detailUrl = entity.getDetailUrl();
            String logoUrl = entity.getLogoUrl();
            String description = entity.getDescription();
            String imageUrls = entity.getImageUrls();
            List imageUrlList = null;
            if (imageUrls != null) {
                // Splitting on newline and dropping blank parts turns "a\n\nb" into ["a", "b"]; a
                // null column gives an empty list through the check below.
                Iterable parts = StringsKt.split(imageUrls, new char[]{'\n'}, false, 0);
                ArrayList nonBlankParts = new ArrayList<>();
                imageUrlList = nonBlankParts;
                for (Object part : parts) {
                    if (!StringsKt.isBlank((String) part)) {
                        nonBlankParts.add(part);
                    }
                }
            }

            List urls = imageUrlList == null ? CollectionsKt.emptyList() : imageUrlList;

            String applyEmail = entity.getApplyEmail();
            ContentType contentType;
            // Any stored value other than exactly "IMAGE_ONLY", including unknown names, maps to
            // TEXT instead of failing.
            if (Intrinsics.areEqual(entity.getContentType(), "IMAGE_ONLY")) {
                contentType = ContentType.IMAGE_ONLY;
            } else {
                contentType = ContentType.TEXT;
            }

            boolean detailFetched = entity.getDetailFetched();
            long firstSeenAt = entity.getFirstSeenAt();
            long lastSeenAt = entity.getLastSeenAt();
            boolean saved = entity.getSaved();

            // The arguments must follow the Job constructor's order. The numbered slots mirror
            // those in toEntity, so a field added on one side needs the same position on the
            // other.
            return new Job(id, //1
                    source, //2
                    title, //3
                    unescapedCompany, //4
                    unescapedLocation, //5
                    jobType, //6
                    category, //7
                    postedDate, //8
                    closingDate, //9
                    detailUrl, //10
                    logoUrl, //11
                    description, //12
                    urls, //13
                    applyEmail, //14
                    contentType, //15
                    detailFetched, //16
                    firstSeenAt, //17
                    lastSeenAt, //18
                    saved); //19
        }
    }
}
