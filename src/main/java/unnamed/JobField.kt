package unnamed

import com.renrelio.app.data.models.Job

/**
 * A field of work that the user can follow for new-job alerts, stored in
 * AppSettings.followedFields by [key]. A job is in the field when its title or category
 * contains one of [words] as a whole word (case ignored).
 */
enum class JobField(val key: String, @JvmField val label: String, vararg words: String) {
    ICT("ict", "ICT", "ict", "it", "software", "developer", "programmer", "network", "computer", "data"),
    ACCOUNTING("accounting", "Accounting", "accountant", "accounting", "accounts", "finance", "auditor", "audit"),
    HEALTH("health", "Health", "health", "nurse", "nursing", "clinical", "medical", "doctor", "pharmacist"),
    EDUCATION("education", "Education", "education", "teacher", "lecturer", "tutor", "school"),
    ENGINEERING("engineering", "Engineering", "engineer", "engineering", "technician", "electrician"),
    SALES("sales", "Sales & Marketing", "sales", "marketing", "marketer"),
    AGRICULTURE("agriculture", "Agriculture", "agriculture", "agronomist", "farm", "livestock"),
    DEVELOPMENT("development", "Development", "development", "programme", "project", "monitoring", "evaluation"),
    ADMINISTRATION("administration", "Administration", "administration", "administrator", "administrative", "secretary", "receptionist", "clerk"),
    LOGISTICS("logistics", "Logistics", "logistics", "driver", "procurement", "supply", "stores", "transport"),
    HUMAN_RESOURCES("hr", "Human Resources", "hr", "human resources", "recruitment"),
    HOSPITALITY("hospitality", "Hospitality", "hospitality", "hotel", "chef", "cook", "waiter", "housekeeper");

    private val pattern = Regex(words.joinToString("|", "\\b(", ")\\b") { Regex.escape(it) }, RegexOption.IGNORE_CASE)

    fun matches(job: Job): Boolean = pattern.containsMatchIn(listOfNotNull(job.title, job.category).joinToString(" "))
}

object JobFieldLookup {
    /** The field stored under [key], or null for a key no field has (any more). */
    @JvmStatic fun fromKey(key: String): JobField? = JobField.entries.find { it.key == key }
}
