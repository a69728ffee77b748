/*
 * Binds one JobEntity to a Room insert statement: createQuery supplies the SQL text, and bind
 * fills its placeholders from the entity's getters in column order. The two methods depend on each
 * other, so adding, removing or moving a column means changing both the column list and the index
 * numbers together.
 */
package com.renrelio.app.data.db;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * Insert statement for one JobEntity. The nineteen placeholders, numbered 1 to 19, take the
 * columns in the listed order.
 */
public final class JobInsertAdapter extends EntityInsertAdapter<JobEntity> {
  @Override
  public String createQuery() {
    return "INSERT INTO `jobs` (`id`,`source`,`title`,`company`,`location`,`jobType`,`category`,`postedDate`,`closingDate`,`detailUrl`,`logoUrl`,`description`,`imageUrls`,`applyEmail`,`contentType`,`detailFetched`,`firstSeenAt`,`lastSeenAt`,`saved`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Null fields are bound with bindNull(index). id, source, title, detailUrl and contentType are bound
   * directly, and flags go in as 1 or 0.
   */
  public void bind(final SQLiteStatement statement, final JobEntity entity) {
    // Index 1 is the id, the key that the update adapter's WHERE clause and getById match on.
    statement.bindText(1, entity.getId());
    statement.bindText(2, entity.getSource());
    statement.bindText(3, entity.getTitle());
    if (entity.getCompany() == null) {
      statement.bindNull(4);
    } else {
      statement.bindText(4, entity.getCompany());
    }
    if (entity.getLocation() == null) {
      statement.bindNull(5);
    } else {
      statement.bindText(5, entity.getLocation());
    }
    if (entity.getJobType() == null) {
      statement.bindNull(6);
    } else {
      statement.bindText(6, entity.getJobType());
    }
    if (entity.getCategory() == null) {
      statement.bindNull(7);
    } else {
      statement.bindText(7, entity.getCategory());
    }
    // The null check comes first because bindLong takes a primitive long, and unboxing a null date
    // would throw.
    if (entity.getPostedDate() == null) {
      statement.bindNull(8);
    } else {
      statement.bindLong(8, entity.getPostedDate());
    }
    if (entity.getClosingDate() == null) {
      statement.bindNull(9);
    } else {
      statement.bindLong(9, entity.getClosingDate());
    }
    statement.bindText(10, entity.getDetailUrl());
    if (entity.getLogoUrl() == null) {
      statement.bindNull(11);
    } else {
      statement.bindText(11, entity.getLogoUrl());
    }
    if (entity.getDescription() == null) {
      statement.bindNull(12);
    } else {
      statement.bindText(12, entity.getDescription());
    }
    if (entity.getImageUrls() == null) {
      statement.bindNull(13);
    } else {
      statement.bindText(13, entity.getImageUrls());
    }
    if (entity.getApplyEmail() == null) {
      statement.bindNull(14);
    } else {
      statement.bindText(14, entity.getApplyEmail());
    }
    statement.bindText(15, entity.getContentType());
    // The DAO's saved = 0 and saved = 1 filters compare against exactly these integers.
    final int _tmp = entity.getDetailFetched() ? 1 : 0;
    statement.bindLong(16, _tmp);
    // firstSeenAt and lastSeenAt are bound as primitive longs with no null branch; they are the
    // stamps that firstSeenSince and purge compare with their cutoffs.
    statement.bindLong(17, entity.getFirstSeenAt());
    statement.bindLong(18, entity.getLastSeenAt());
    final int _tmp_1 = entity.getSaved() ? 1 : 0;
    statement.bindLong(19, _tmp_1);
  }
}
