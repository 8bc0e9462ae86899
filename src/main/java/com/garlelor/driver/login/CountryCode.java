package com.garlelor.driver.login;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * One country of the dialing-code list: English name, ISO code (e.g. "TH") and dialing code
 * without the "+" (e.g. "66"); callers add the "+" themselves.
 */
public class CountryCode {
    private String name;
    private String nameCode;
    private String phoneCode;

    public CountryCode(String name, String nameCode, String phoneCode) {
        this.name = name;
        this.nameCode = nameCode;
        this.phoneCode = phoneCode;
    }

    public String getName() {
        return name;
    }

    public String getNameCode() {
        return nameCode;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    /**
     * Every region libphonenumber supports, sorted by English name. The list is an ArrayList,
     * which callers cast to. Thailand gives ("Thailand", "TH", "66").
     */
    public static List<CountryCode> getLibraryMasterCountriesEnglish() {
        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
        List<CountryCode> countries = new ArrayList<>();
        for (String region : phoneNumberUtil.getSupportedRegions()) {
            String name = new Locale("", region).getDisplayCountry(Locale.ENGLISH);
            String phoneCode = String.valueOf(phoneNumberUtil.getCountryCodeForRegion(region));
            countries.add(new CountryCode(name, region, phoneCode));
        }
        final Collator collator = Collator.getInstance(Locale.ENGLISH);
        Collections.sort(countries, new Comparator<CountryCode>() {
            @Override
            public int compare(CountryCode first, CountryCode second) {
                return collator.compare(first.getName(), second.getName());
            }
        });
        return countries;
    }
}
