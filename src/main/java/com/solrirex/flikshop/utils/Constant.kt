/*
 * Fixed numeric tag IDs, named by gender, relationship, education, race, religion, marital status
 * and orientation.
 */
package com.solrirex.flikshop.utils

object Constant {
    /**
     * Religion IDs fill 89 through 109 with no gaps, including ATHEIST, AGNOSTIC and
     * OTHER_RELIGION.
     */
    const val CATHOLIC_TAG = 93

    const val CHRISTIAN_TAG = 94

    /**
     * Relationship IDs fill 39 through 45.
     */
    const val CHILD_TAG = 40

    const val SPOUSE_TAG = 39

    const val FRIEND_TAG = 44

    const val SIBLING_TAG = 41

    const val RELATIVE_TAG = 43

    const val COMMUNITY_PARTNER_TAG = 45
    const val HINDU_TAG = 95

    const val JEWISH_TAG = 96

    const val LUTHERAN_TAG = 97

    const val METHODIST_TAG = 98

    const val MORMON_TAG = 99

    const val MUSLIM_TAG = 100

    const val NATIVE_AMERICAN_RELIGION_TAG = 101
    const val PAGAN_TAG = 102

    const val PROTESTANT_TAG = 104
    const val PRESBYTERIAN_TAG = 103

    const val NON_DENOMINATIONAL_TAG = 108

    const val WICCAN_TAG = 107

    const val SPIRITUAL_TAG = 106

    const val SCIENTOLOGY_TAG = 105

    /**
     * Marital status IDs fill 118 through 123.
     */
    const val DIVORCED_TAG = 122

    const val WIDOWED_TAG = 123

    const val SEPARATED_TAG = 121

    const val MARRIED_TAG = 120

    const val SINGLE_TAG = 118

    const val ENGAGED_TAG = 119

    const val OTHER_RELIGION_TAG = 109

    /**
     * Education IDs are 51 through 55, plus OTHER_DEGREE at 125.
     */
    const val VOCATIONAL_TAG = 53
    const val PARENT_TAG = 42

    /**
     * FEMALE_TAG below shares the value 13 with WOMEN_TAG in Constants.kt.
     */
    const val MALE_TAG = 12

    const val STRAIGHT_TAG = 111

    const val ASSOCIATES_TAG = 52

    const val HIGH_SCHOOL_GED_TAG = 51

    /**
     * Orientation IDs fill 110 through 113, and race IDs fill 81 through 88.
     */
    const val BISEXUAL_TAG = 110

    const val BLACK_TAG = 81
    const val ISLANDER_TAG = 87

    const val HISPANIC_TAG = 85

    const val INDIAN_TAG = 83

    const val OTHER_RACE_TAG = 88
    const val MULTI_RACIAL_TAG = 86

    const val ASIAN_TAG = 84

    const val LGBTQ_TAG = 112

    const val ATHEIST_TAG = 90

    const val AGNOSTIC_TAG = 89
    const val POST_GRADUATE_TAG = 55
    const val OTHER_DEGREE_TAG = 125
    const val WHITE_TAG = 82
    const val UNDERGRADUATE_TAG = 54

    const val FEMALE_TAG = 13

    const val OTHER_ORIENTATION_TAG = 113

    const val BUDDHIST_TAG = 92

    const val BAPTIST_TAG = 91
}
