/*
 * Holds an app-wide configuration response, with JSON keys mapped to Kotlin properties through
 * Gson's SerializedName. It also implements Parcelable by hand so the object can be written to and
 * rebuilt from an Android Parcel. writeToParcel and CREATOR.createFromParcel form one wire format:
 * both walk the fields in the same order, and any change to one must be mirrored in the other.
 * Nullable object lists and nullable maps carry a 0/1 presence flag followed by a size. Non-null
 * maps and subjectCountryNames carry only a size, and string lists rely on writeStringList and
 * createStringArrayList to encode null themselves.
 */
package com.garsarel.data.api.response

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * status, message and description override BaseData members, and the rest are configuration
 * values; properties with defaults can be omitted when the constructor is called directly from
 * Kotlin.
 */
data class Config(
    override val status: String? = "",
    override val message: String? = "success",
    override val description: String?,
    val countries: List<Country>?,
    val grade_group_packages: List<GradeGroupPackage>?,
    val badges: List<Badge>?,
    val states: List<State>?,
    val cities: List<City>?,
    val customer_care_number: String?,
    val why_subscribe_video_url: String,
    @SerializedName(value = "why_subscribe_video_urls")
    val whySubscribeUrls: HashMap<String, String>? = HashMap(),
    @SerializedName(value = "device_shippable_countries")
    val deviceShippableCountries: List<DongleShippableCountries>?,
    val request_counselor_option_available_in_countries: List<String>?,
    @SerializedName(value = "offline-data-filename")
    val offline_data_filename: String?,
    @SerializedName(value = "offline-meta-filename")
    val offline_meta_filename: String?,
    @SerializedName(value = "version-code")
    val current_build_number: Int = 131,
    val mobile_payment_providers: List<String>,
    @SerializedName("customer_care_numbers") val customerCareNumbers: HashMap<String, String> = HashMap(),
    @SerializedName("whatsapp_numbers") val whatsAppNumbers: HashMap<String, String> = HashMap(),
    @SerializedName("renewal_additional_notes") val renewalAdditionalNotes: List<String>? = listOf(),
    val test_prep_aliases: List<TestPrepAliases>? = listOf(),
    @SerializedName(value = "force_update")
    val forceUpdate: Boolean = false,
    @SerializedName(value = "whitelisted_webviews") val whitelistedWebviews: HashMap<String, Boolean>? = HashMap(),
    @SerializedName(value = "update_app_message") val updateAppMessage: HashMap<String, String>? = HashMap(),
    @SerializedName(value = "subject_country_names") val subjectCountryNames: List<SubjectCountryName> = listOf(),
    @SerializedName(value = "app_events") val zohoEvents: HashMap<String, String> = HashMap(),
    @SerializedName(value = "interactive_quiz_base_url")val interactive_quiz_base_url: String?,
    @SerializedName(value = "chat_session_duration_mins")val chat_session_duration_mins: String?,
    @SerializedName(value = "testimonials_mobile") val testimonialUrls : List<String>? = listOf(),
    @SerializedName(value = "buy_learning_plan_banner_mobile") val tabletPromotionalBanner : String?,
    @SerializedName(value = "buy_learning_plan_web_view_url") val buyLeaningPlanWebViewUrl : String?,
    @SerializedName(value = "bundle_banner_mobile") val bundleBannerMobile : String?,
    @SerializedName(value = "multiplayer_quiz_webview_url") val multiplayerQuizBaseUrl : String?,
    @SerializedName(value = "multiplayer_quiz_banner_mobile") val multiplayerQuizBannerMobile : String?,
    @SerializedName(value = "parent_titles") val parentTitles : List<String>? = listOf(),
    @SerializedName(value = "scheduled_test_banner_mobile") val mockExamBannerUrl : String?,
    @SerializedName(value = "scheduled_test_webview_url_mobile")val mockExamWebViewUrl : String?,
    @SerializedName(value = "code_school_url")val codingSchoolUrl : String?,
    @SerializedName(value = "learning_analysis_base_url")val learningAnalysisUrl : String?,
    val live_lesson_promo_banner_mobile : String?,

    ) : BaseData(), Parcelable {
    // Holds the hand-written Parcelable.Creator together with its private helper for string maps,
    // keeping the read side next to the format it has to match.
    companion object {
        // Reads `size` key/value string pairs; keys and values may be null as written.
        @Suppress("UNCHECKED_CAST")
        private fun readStringMap(parcel: Parcel, size: Int): HashMap<String, String> {
            // Built with nullable key and value types because Parcel.readString returns String?;
            // the cast on return gives callers the declared HashMap<String, String>.
            val map = HashMap<String?, String?>(size)
            repeat(size) {
                // Kotlin evaluates the index before the assigned value, so the key string is read
                // first and the value second, matching the key-then-value order the writer uses
                // for each entry.
                map[parcel.readString()] = parcel.readString()
            }
            return map as HashMap<String, String>
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Config> = object : Parcelable.Creator<Config> {
            // Every read here has to happen in exactly the order writeToParcel writes, because a
            // Parcel has no field names; reading one value out of step shifts every later field.
            override fun createFromParcel(parcel: Parcel): Config {
                val status = parcel.readString()
                val message = parcel.readString()
                val description = parcel.readString()
                // A leading 0 means the writer saw null and wrote nothing more; otherwise a count
                // follows, then that many Country payloads, e.g. the ints 1 and 2 followed by two
                // serialized countries.
                val countries = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<Country>(size)
                    repeat(size) {
                        list.add(Country.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
                val gradeGroupPackages = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<GradeGroupPackage>(size)
                    repeat(size) {
                        // parcelableCreator from kotlinx.parcelize looks up the CREATOR of the
                        // reified type, so this loop works like the Country.CREATOR loop above
                        // without naming the field directly.
                        list.add(parcelableCreator<GradeGroupPackage>().createFromParcel(parcel))
                    }
                    list
                }
                val badges = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<Badge>(size)
                    repeat(size) {
                        list.add(parcelableCreator<Badge>().createFromParcel(parcel))
                    }
                    list
                }
                val states = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<State>(size)
                    repeat(size) {
                        list.add(State.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
                val cities = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<City>(size)
                    repeat(size) {
                        list.add(City.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
                val customerCareNumber = parcel.readString()
                val whySubscribeVideoUrl = parcel.readString()
                // The flag and the size are read in turn. The size is evaluated as an argument
                // before readStringMap runs, so it comes off the parcel ahead of the entries.
                val whySubscribeUrls = if (parcel.readInt() == 0) {
                    null
                } else {
                    readStringMap(parcel, parcel.readInt())
                }
                val deviceShippableCountries = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<DongleShippableCountries>(size)
                    repeat(size) {
                        list.add(parcelableCreator<DongleShippableCountries>().createFromParcel(parcel))
                    }
                    list
                }
                // createStringArrayList gives back null when writeStringList was handed null, so
                // nullable string lists need no separate presence flag.
                val requestCounselorCountries: List<String>? = parcel.createStringArrayList()
                val offlineDataFilename = parcel.readString()
                val offlineMetaFilename = parcel.readString()
                // Non-null Int with a default, written as a bare int, so no flag is read first.
                val currentBuildNumber = parcel.readInt()
                val mobilePaymentProviders: List<String>? = parcel.createStringArrayList()
                // customerCareNumbers and whatsAppNumbers are non-null maps, so the writer puts
                // only a size before the entries and no 0/1 flag is read here.
                val customerCareNumbers = readStringMap(parcel, parcel.readInt())
                val whatsAppNumbers = readStringMap(parcel, parcel.readInt())
                val renewalAdditionalNotes: List<String>? = parcel.createStringArrayList()
                val testPrepAliases = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<TestPrepAliases>(size)
                    repeat(size) {
                        list.add(parcelableCreator<TestPrepAliases>().createFromParcel(parcel))
                    }
                    list
                }
                // The boolean travels as an int, and any non-zero value is treated as true.
                val forceUpdate = parcel.readInt() != 0
                val whitelistedWebviews = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // Each entry is a key string followed by an int flag for its Boolean value,
                    // the same pairing writeToParcel uses for whitelistedWebviews.
                    val map = HashMap<String?, Boolean>(size)
                    repeat(size) {
                        map[parcel.readString()] = parcel.readInt() != 0
                    }
                    @Suppress("UNCHECKED_CAST")
                    (map as HashMap<String, Boolean>)
                }
                val updateAppMessage = if (parcel.readInt() == 0) {
                    null
                } else {
                    readStringMap(parcel, parcel.readInt())
                }
                // subjectCountryNames is non-null, so only its size precedes the elements; an
                // empty list is written and read back as a size of 0.
                val subjectCountrySize = parcel.readInt()
                val subjectCountryNames = ArrayList<SubjectCountryName>(subjectCountrySize)
                repeat(subjectCountrySize) {
                    subjectCountryNames.add(SubjectCountryName.CREATOR.createFromParcel(parcel))
                }
                // zohoEvents is a non-null map filled from the app_events JSON key; like the care
                // and WhatsApp numbers it has a size but no presence flag.
                val zohoEvents = readStringMap(parcel, parcel.readInt())
                val interactiveQuizBaseUrl = parcel.readString()
                val chatSessionDurationMins = parcel.readString()
                val testimonialUrls: List<String>? = parcel.createStringArrayList()
                val tabletPromotionalBanner = parcel.readString()
                val buyLeaningPlanWebViewUrl = parcel.readString()
                val bundleBannerMobile = parcel.readString()
                val multiplayerQuizBaseUrl = parcel.readString()
                val multiplayerQuizBannerMobile = parcel.readString()
                val parentTitles: List<String>? = parcel.createStringArrayList()
                val mockExamBannerUrl = parcel.readString()
                val mockExamWebViewUrl = parcel.readString()
                val codingSchoolUrl = parcel.readString()
                val learningAnalysisUrl = parcel.readString()
                val liveLessonPromoBannerMobile = parcel.readString()
                // Arguments are positional and must follow the constructor's parameter order. The
                // two !! calls cover properties declared non-null, which writeToParcel always
                // fills with a real string and a real list.
                return Config(
                    status, message, description, countries, gradeGroupPackages, badges, states, cities,
                    customerCareNumber, whySubscribeVideoUrl!!, whySubscribeUrls, deviceShippableCountries,
                    requestCounselorCountries, offlineDataFilename, offlineMetaFilename, currentBuildNumber,
                    mobilePaymentProviders!!, customerCareNumbers, whatsAppNumbers, renewalAdditionalNotes,
                    testPrepAliases, forceUpdate, whitelistedWebviews, updateAppMessage, subjectCountryNames,
                    zohoEvents, interactiveQuizBaseUrl, chatSessionDurationMins, testimonialUrls,
                    tabletPromotionalBanner, buyLeaningPlanWebViewUrl, bundleBannerMobile, multiplayerQuizBaseUrl,
                    multiplayerQuizBannerMobile, parentTitles, mockExamBannerUrl, mockExamWebViewUrl,
                    codingSchoolUrl, learningAnalysisUrl, liveLessonPromoBannerMobile
                )
            }

            // Used by the platform when it needs a typed array of Config, and returns that many
            // null slots.
            override fun newArray(size: Int): Array<Config?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Returning 0 declares that no file descriptors are carried in the parcelled data.
    override fun describeContents(): Int {
        return 0
    }

    // Writes fields in the fixed order that createFromParcel reads. Nested Parcelable elements
    // serialize themselves inline, so their own formats become part of this one.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(message)
        parcel.writeString(description)
        // A 0 alone marks null. Otherwise 1, the size and the elements follow, so a null list and
        // an empty list stay distinct after the round trip.
        if (countries == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(countries.size)
            for (country in countries) {
                // Each element writes its own fields and gets the same flags this call received.
                country.writeToParcel(parcel, flags)
            }
        }
        if (grade_group_packages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(grade_group_packages.size)
            for (ggp in grade_group_packages) {
                ggp.writeToParcel(parcel, flags)
            }
        }
        if (badges == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(badges.size)
            for (badge in badges) {
                badge.writeToParcel(parcel, flags)
            }
        }
        if (states == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(states.size)
            for (state in states) {
                state.writeToParcel(parcel, flags)
            }
        }
        if (cities == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cities.size)
            for (city in cities) {
                city.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(customer_care_number)
        // why_subscribe_video_url is non-null, so a real string is always written and the reader's
        // non-null assertion holds for parcels produced here.
        parcel.writeString(why_subscribe_video_url)
        if (whySubscribeUrls == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(whySubscribeUrls.size)

            // HashMap iteration order is not fixed, but the reader rebuilds a map from the pairs,
            // so entry order does not affect the result.
            for (pair in whySubscribeUrls) {
                parcel.writeString(pair.key)
                parcel.writeString(pair.value)
            }
        }
        if (deviceShippableCountries == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(deviceShippableCountries.size)
            for (dongleShippableCountry in deviceShippableCountries) {
                dongleShippableCountry.writeToParcel(parcel, flags)
            }
        }
        // writeStringList writes its own length, or a marker for null, so this nullable list needs
        // no manual flag.
        parcel.writeStringList(request_counselor_option_available_in_countries)
        parcel.writeString(offline_data_filename)
        parcel.writeString(offline_meta_filename)
        parcel.writeInt(current_build_number)
        parcel.writeStringList(mobile_payment_providers)
        // No presence flag, because customerCareNumbers cannot be null; the reader takes the size
        // directly for this map and for whatsAppNumbers below.
        parcel.writeInt(customerCareNumbers.size)
        for (pair in customerCareNumbers) {
            parcel.writeString(pair.key)
            parcel.writeString(pair.value)
        }
        parcel.writeInt(whatsAppNumbers.size)
        for (pair in whatsAppNumbers) {
            parcel.writeString(pair.key)
            parcel.writeString(pair.value)
        }
        parcel.writeStringList(renewalAdditionalNotes)
        if (test_prep_aliases == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(test_prep_aliases.size)
            for (aliases in test_prep_aliases) {
                aliases.writeToParcel(parcel, flags)
            }
        }
        // Stored as 1 or 0 because the boolean is carried in an int, matching the reader's
        // non-zero test.
        parcel.writeInt(if (forceUpdate) 1 else 0)
        if (whitelistedWebviews == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(whitelistedWebviews.size)
            for (pair in whitelistedWebviews) {
                parcel.writeString(pair.key)
                // Map values go in as 1 or 0 after their key, so each entry takes one string and
                // one int.
                parcel.writeInt(if (pair.value) 1 else 0)
            }
        }

        if (updateAppMessage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(updateAppMessage.size)
            for (pair in updateAppMessage) {
                parcel.writeString(pair.key)
                parcel.writeString(pair.value)
            }
        }

        // subjectCountryNames is non-null, so only its size is written, and each element then
        // parcels itself.
        parcel.writeInt(subjectCountryNames.size)
        for (name in subjectCountryNames) {
            name.writeToParcel(parcel, flags)
        }

        // Written like customerCareNumbers, with a size followed by key and value strings and no
        // null flag.
        parcel.writeInt(zohoEvents.size)
        for (pair in zohoEvents) {
            parcel.writeString(pair.key)
            parcel.writeString(pair.value)
        }
        // The remaining fields are plain strings and string lists whose order must stay aligned
        // with the final run of reads in createFromParcel.
        parcel.writeString(interactive_quiz_base_url)
        parcel.writeString(chat_session_duration_mins)
        parcel.writeStringList(testimonialUrls)
        parcel.writeString(tabletPromotionalBanner)
        parcel.writeString(buyLeaningPlanWebViewUrl)
        parcel.writeString(bundleBannerMobile)
        parcel.writeString(multiplayerQuizBaseUrl)
        parcel.writeString(multiplayerQuizBannerMobile)
        parcel.writeStringList(parentTitles)
        parcel.writeString(mockExamBannerUrl)
        parcel.writeString(mockExamWebViewUrl)
        parcel.writeString(codingSchoolUrl)
        parcel.writeString(learningAnalysisUrl)
        // Last field in the format. A new property has to be appended here and read at the same
        // point in createFromParcel, or old and new sides would disagree on every field after it.
        parcel.writeString(live_lesson_promo_banner_mobile)

    }
}
