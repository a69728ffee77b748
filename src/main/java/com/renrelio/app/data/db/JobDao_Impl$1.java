package com.renrelio.app.data.db;

import unnamed.gi0;
import unnamed.ve2;

/**
 * Insert statement for one JobEntity. The nineteen placeholders, numbered 1 to 19, take the
 * columns in the listed order.
 */
public final class JobDao_Impl$1 extends gi0 {
  @Override
  public String createQuery() {
    return "INSERT INTO `jobs` (`id`,`source`,`title`,`company`,`location`,`jobType`,`category`,`postedDate`,`closingDate`,`detailUrl`,`logoUrl`,`description`,`imageUrls`,`applyEmail`,`contentType`,`detailFetched`,`firstSeenAt`,`lastSeenAt`,`saved`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Null fields are bound with a(index). id, source, title, detailUrl and contentType are bound
   * directly, and flags go in as 1 or 0.
   */
  public void bind(final ve2 statement, final JobEntity entity) {
    statement.o(entity.getId(), 1);
    statement.o(entity.getSource(), 2);
    statement.o(entity.getTitle(), 3);
    if (entity.getCompany() == null) {
      statement.a(4);
    } else {
      statement.o(entity.getCompany(), 4);
    }
    if (entity.getLocation() == null) {
      statement.a(5);
    } else {
      statement.o(entity.getLocation(), 5);
    }
    if (entity.getJobType() == null) {
      statement.a(6);
    } else {
      statement.o(entity.getJobType(), 6);
    }
    if (entity.getCategory() == null) {
      statement.a(7);
    } else {
      statement.o(entity.getCategory(), 7);
    }
    if (entity.getPostedDate() == null) {
      statement.a(8);
    } else {
      statement.e(8, entity.getPostedDate());
    }
    if (entity.getClosingDate() == null) {
      statement.a(9);
    } else {
      statement.e(9, entity.getClosingDate());
    }
    statement.o(entity.getDetailUrl(), 10);
    if (entity.getLogoUrl() == null) {
      statement.a(11);
    } else {
      statement.o(entity.getLogoUrl(), 11);
    }
    if (entity.getDescription() == null) {
      statement.a(12);
    } else {
      statement.o(entity.getDescription(), 12);
    }
    if (entity.getImageUrls() == null) {
      statement.a(13);
    } else {
      statement.o(entity.getImageUrls(), 13);
    }
    if (entity.getApplyEmail() == null) {
      statement.a(14);
    } else {
      statement.o(entity.getApplyEmail(), 14);
    }
    statement.o(entity.getContentType(), 15);
    final int _tmp = entity.getDetailFetched() ? 1 : 0;
    statement.e(16, _tmp);
    statement.e(17, entity.getFirstSeenAt());
    statement.e(18, entity.getLastSeenAt());
    final int _tmp_1 = entity.getSaved() ? 1 : 0;
    statement.e(19, _tmp_1);
  }

  /**
   * Entry point for untyped elements. Anything that is not a JobEntity fails the cast.
   */
  @Override
  public void bind(final ve2 statement, final Object entity) {
    bind(statement, (JobEntity) entity);
  }
}
