/*
 * Main screen of a Hindi health-reading app: it lists four categories and opens ShayriList with
 * that category's titles and matching asset page URLs, while showing two banner ads and an
 * interstitial. onCreate builds the ads and the list, onItemClick picks the array pair for the
 * tapped row, and loadAds reloads the interstitial on create, on restart and when the exit dialog
 * is refused. Back presses go through an exit dialog instead of closing the screen directly.
 */
package com.melrino.guptrog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Acts as its own list click listener, so every row tap arrives in onItemClick.
 */
public class MainActivity extends Activity implements AdapterView.OnItemClickListener {

	ListView listView;
	LazyAdapter adapter;
	/**
	 * Reused across every loadAds call; each call replaces its listener and requests a new ad.
	 */
	InterstitialAd interstitialAds;

	/**
	 * Each titles array is paired by index with a pages array, so item i of the titles opens item
	 * i of the pages; both arrays of a pair must keep the same length and order.
	 */
	private String prematureEjaculationTitles[] = new String[] { "परिचय ",
			"जानकारी ", "शीघ्रपतन के कारण ", "सावधानी ", "चिकित्सा " };

	private String infertilityTitles[] = new String[] { "परिचय ", "चिकित्सा ",
			"गर्भपात दो तरह का होता है " };

	private String aidsTitles[] = new String[] {
			"परिचय ",
			"एड्स के वायरस के बारे में कुछ जरूरी जानकारी",
			"एड्स के कारण ",
			"एड्स रोग चिकित्सा जानकारी सावधानी" };

	/**
	 * Holds 84 titles, matching the 84 URLs in topicPages one for one, so adding or removing a
	 * topic means editing both arrays at the same position.
	 */
	private String topicTitles[] = new String[] { "परिचय ",
			"कुछ आयुर्वेदिक उपाय ", "ब्लड प्रेशर ", "फाइमोसिस ", "शुक्रमेह",
			"स्वप्नदोष ", "सुजाक और आतशक ", "श्वेत प्रदर (ल्यूकोरिया)",
			"मधुमेह ", "मासिकधर्म", "नपुंसकता ", "हिस्टीरिया ",
			"कीगेल एक्सरसाइज", "हानिकारक दवाईयां ", "अठरा ", "स्तंभन दोष ",
			"प्रमेह (Gonorrhea)", "रतिरोग ", "अण्डकोष की सूजन ",
			"भगोष्ठ व भगनाक ", "भगन्दर ", "मलाशय का गिरना ", "गुदा चिरना",
			"गुदा में ऐंठन सा दर्द ", "सन्तति निरोध", "मृत्वत्सा दोष ",
			"गर्भनिवारक योग ", "प्रसव वेदना ", "स्तनों में रसूली ",
			"योनि की बदबू ", "योनि रोग ", "योनि दर्द ",
			"गर्भकाल के दौरान रक्तस्राव ", "गर्भवती स्त्री को प्रदर रोग हो जाना ",
			"योनिद्वार की खुजली ", "स्तनों से अधिक दूध बहना ", "रजोनिवृति ",
			"योनिभ्रंश ", "छोटी उम्र में रक्तस्राव", "संतति योग ",
			"प्रसवोत्तर रक्तस्राव ", "माहवारी का अधिक आना", "स्तन रोग ",
			"अण्डकोष का ब\u095dना", "लिंग दोष ", "अण्डकोष की जलन ",
			"अण्डकोष के एक सिरे का ब\u095dना", "अष्ठीला ", "लिंग में वृद्धि ",
			"लिंग का गलना ", "लिंगोद्रेक", "पौरुषग्रंथि का ब\u095dना व सूजन ",
			"शिश्न चर्म रोग ", "वीर्य के दोष दूर करें ", "वीर्य की कमी ",
			"भगन्दर (Fissure)", "बवासीर ", "अण्डकोषों में पानी भर जाना ",
			"मूत्राशय में सूजन", "योनि की खुजली, योनि दाह",
			"वीर्य में शुक्राणुओं की कमी ", "शीघ्रपतन पिता बनने में बाधक है",
			"योनि की सफाई", "स्तन का फो\u095cा ", "बाजीकरण ",
			"असामान्य व अविकसित स्तन ",
			"प्रसव प्रक्रिया में सावधानियां ", "समय से पहले बच्चे का जन्म ",
			"अचानक प्रसव होने की दशा में क्या करें ",
			"गर्भावस्था की प्रारंभिक समस्याएं ", "अण्डकोष के रोग ",
			"कांच निकलना (गुदाभ्रंश)", "गुदा में चुनेने व की\u0921\u093cे ",
			"लिंग का आकार ", "उपदंश ", "स्तन कैंसर ", "योनि संकोचन",
			"सोजाक (Sojak)", "समलिंगता", "फिरंग",
			"गर्भवती महिला का मोटा होना अच्छा नहीं", "सेक्स में आत्म संयम",
			"यौन शिक्षा", "किशोरों की समस्याएं" };

	private String prematureEjaculationPages[] = new String[] {
			"file:///android_asset/PrematureEjaculation1.html",
			"file:///android_asset/PrematureEjaculation2.html",
			"file:///android_asset/PrematureEjaculation3.html",
			"file:///android_asset/PrematureEjaculation4.html",
			"file:///android_asset/PrematureEjaculation5.html" };

	private String infertilityPages[] = new String[] {
			"file:///android_asset/Infertility1.html",
			"file:///android_asset/Infertility2.html",
			"file:///android_asset/Infertility3.html" };

	private String aidsPages[] = new String[] {
			"file:///android_asset/Aids1.html",
			"file:///android_asset/Aids2.html",
			"file:///android_asset/Aids3.html",
			"file:///android_asset/Aids4.html" };

	private String topicPages[] = new String[] {
			"file:///android_asset/Introduction.html",
			"file:///android_asset/Ayurvedicremedy.html",
			"file:///android_asset/BloodPressure.html",
			"file:///android_asset/Phimosis.html",
			"file:///android_asset/Shukrmeh.html",
			"file:///android_asset/Emission.html",
			"file:///android_asset/Gonorrheaandsyphilis.html",
			"file:///android_asset/Blennenteria.html",
			"file:///android_asset/Diabetes.html",
			"file:///android_asset/Menstruation.html",
			"file:///android_asset/Impotence.html",
			"file:///android_asset/Hysteria.html",
			"file:///android_asset/Kigelexercise.html",
			"file:///android_asset/Harmfuldrugs.html",
			"file:///android_asset/Eighteen.html",
			"file:///android_asset/ErectileDysfunction.html",
			"file:///android_asset/Gonorrhea.html",
			"file:///android_asset/Venereology.html",
			"file:///android_asset/Swellingofthetesticles.html",
			"file:///android_asset/Labiaandvulva.html",
			"file:///android_asset/FISTULAINANO.html",
			"file:///android_asset/Malasaykagirna.html",
			"file:///android_asset/ANALFISSURE.html",
			"file:///android_asset/TENESMUS.html",
			"file:///android_asset/BIRTHCONTROL.html",
			"file:///android_asset/HABITUALDEATHOFFOETUS ORNEONATALDEATH.html",
			"file:///android_asset/Contraceptiveformulae.html",
			"file:///android_asset/LABOURPAIN.html",
			"file:///android_asset/TUMOURBREAST.html",
			"file:///android_asset/Badsmellofthevagina.html",
			"file:///android_asset/VAGINALDISEASES.html",
			"file:///android_asset/PAININVAGINA.html",
			"file:///android_asset/Bleedingduringpregnancy.html",
			"file:///android_asset/Leukorrheaduringpregnancy.html",
			"file:///android_asset/Vaginaeczema.html",
			"file:///android_asset/Secretionofmilkfromthebreasts.html",
			"file:///android_asset/Menopause.html",
			"file:///android_asset/PROLAPSUSOFTHEVAGINA.html",
			"file:///android_asset/BLEEDINGINEARLYAGE.html",
			"file:///android_asset/CHILDRENCONJECTURE.html",
			"file:///android_asset/PostPartumHaemorrhage.html",
			"file:///android_asset/Toomuchbleedingduringmentstrualexcretion.html",
			"file:///android_asset/Breastproblems.html",
			"file:///android_asset/Hydrocele.html",
			"file:///android_asset/Defectofthepenis.html",
			"file:///android_asset/Inflammationofthetesticles.html",
			"file:///android_asset/Enlargementofoneportionofthetesticles.html",
			"file:///android_asset/EnlargmentofprostateglandHypertrophyprostatic.html",
			"file:///android_asset/Enlargementofthepenis.html",
			"file:///android_asset/Decayingofpenis.html",
			"file:///android_asset/Chordee.html",
			"file:///android_asset/ENLARGEMENTOFPROSTATEGLANDANDITSSWELLING.html",
			"file:///android_asset/SKINDISEASESOFTHEPENIS.html",
			"file:///android_asset/REMOVINGSPERMDISORDERS.html",
			"file:///android_asset/SEXUALDEBILITY.html",
			"file:///android_asset/Fissure.html",
			"file:///android_asset/PilesorHaemorrhoids.html",
			"file:///android_asset/Hydrocel.html",
			"file:///android_asset/CYSTITIS.html",
			"file:///android_asset/Vaginalitchingvaginalinflammation.html",
			"file:///android_asset/Lackofsperminthesemen.html",
			"file:///android_asset/Prematureejaculationisahindrance toFatherhood.html",
			"file:///android_asset/Vaginalirrigation.html",
			"file:///android_asset/Abscessofthebreast.html",
			"file:///android_asset/SEXUALPOWER.html",
			"file:///android_asset/Abnormalandunderdevelopedbreasts.html",
			"file:///android_asset/Precautionsduringdelivery.html",
			"file:///android_asset/Prematurebirth.html",
			"file:///android_asset/Whattodowhilesuddendelivery.html",
			"file:///android_asset/Problemsintheinitialstageofpregnancy.html",
			"file:///android_asset/Testiclesproblems.html",
			"file:///android_asset/PROLAPUSANI.html",
			"file:///android_asset/WORMSINANUS.html",
			"file:///android_asset/PenisSize.html",
			"file:///android_asset/Syphilis.html",
			"file:///android_asset/BreastCancer.html",
			"file:///android_asset/Vaginalshrinkage.html",
			"file:///android_asset/Sojak.html",
			"file:///android_asset/HOMOSEXUALITY.html",
			"file:///android_asset/Firang.html",
			"file:///android_asset/Thickeningofpregnantwomennot.html",
			"file:///android_asset/Sexintheselfrestraint.html",
			"file:///android_asset/SexEducation.html",
			"file:///android_asset/TeenProblems.html" };

	/**
	 * Row order here must match the case numbers in onItemClick: row 0 opens the first pair, row 3
	 * opens topicTitles and topicPages.
	 */
	private String categoryTitles[] = new String[] { "शीघ्रपतन ", "बांझपन",
			"एड्स ", "अन्य गुप्त रोगो के उपचार" };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView adds content, otherwise Android
		// throws an error.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);

		interstitialAds = new InterstitialAd(this);
		// The ad unit id is set before any loadAd call, which the ads library requires.
		interstitialAds.setAdUnitId(Global.interid);
		AdView bannerAdView = new AdView(this);
		AdView topAdView = new AdView(this);
		bannerAdView.setAdUnitId(Global.bannerid);
		topAdView.setAdUnitId(Global.topbannerid);
		bannerAdView.setAdSize(AdSize.BANNER);
		topAdView.setAdSize(AdSize.BANNER);
		// These two containers come from activity_main; each receives one banner sized to the full
		// width and its own wrap_content height.
		RelativeLayout bannerLayout = findViewById(R.id.mainLayout);
		RelativeLayout topLayout = findViewById(R.id.mainLayout1);
		bannerLayout.addView(bannerAdView, new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT));
		topLayout.addView(topAdView, new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT));
		// Each banner sends its own request, so the two may fill or fail independently.
		bannerAdView.loadAd(new AdRequest.Builder().build());

		topAdView.loadAd(new AdRequest.Builder().build());

		// Starts the first interstitial request; it appears on its own once loaded, not on a user
		// action.
		loadAds();

		listView = findViewById(R.id.list123);
		adapter = new LazyAdapter(this, categoryTitles);
		listView.setAdapter(adapter);
		// Registering this activity means taps reach onItemClick with the row position as pos.
		listView.setOnItemClickListener(this);

	}

	@Override
	public void onDestroy() {
		// Clears the list's adapter before the activity is torn down so the list no longer holds
		// it.
		listView.setAdapter(null);
		super.onDestroy();
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int pos, long id) {
		// Positions outside 0 to 3 match no case and do nothing; with four category rows that
		// never happens.
		switch (pos) {
		case 0:
			Intent intent1 = new Intent(this, ShayriList.class);
			// ShayriList reads the titles under key "c" and the page URLs under key "m"; the same
			// keys are used in every case.
			intent1.putExtra("c", prematureEjaculationTitles);
			intent1.putExtra("m", prematureEjaculationPages);
			startActivity(intent1);
			break;
		case 1:
			Intent intent2 = new Intent(this, ShayriList.class);
			intent2.putExtra("c", infertilityTitles);
			intent2.putExtra("m", infertilityPages);
			startActivity(intent2);
			break;
		case 2:
			Intent intent3 = new Intent(this, ShayriList.class);
			intent3.putExtra("c", aidsTitles);
			intent3.putExtra("m", aidsPages);
			startActivity(intent3);
			break;
		case 3:
			Intent intent4 = new Intent(this, ShayriList.class);
			intent4.putExtra("c", topicTitles);
			intent4.putExtra("m", topicPages);
			startActivity(intent4);
			break;
		}

	}

	/**
	 * Sets a listener that shows the interstitial as soon as it finishes loading, then starts the
	 * load; the listener is set first so the load callback cannot be missed.
	 */
	public void loadAds() {

		// Loading finishes in the background, so show() waits for the listener's onAdLoaded.
		interstitialAds.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				// The extra isLoaded check guards show() against a state where the ad is not ready
				// at callback time.
				if (interstitialAds.isLoaded()) {
					interstitialAds.show();
				}
			}
		});
		interstitialAds.loadAd(new AdRequest.Builder().build());

	}

	/**
	 * Requests a fresh interstitial each time the user comes back to this screen after it was
	 * stopped, so a new ad pops up on return.
	 */
	protected void onRestart() {
		super.onRestart();
		loadAds();
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so back never finishes the activity by itself; only
		// the dialog's Yes button does.
		Exitdialog_message("Do you want to exit?");
	}

	/**
	 * Builds a three-button dialog: Yes exits, No stays and requests another interstitial, Rate Us
	 * opens the store page for this app.
	 */
	public void Exitdialog_message(String str) {

		final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
		alertDialog.setTitle(getResources().getString(R.string.app_name));
		alertDialog.setMessage(str);
		// setButton, setButton2 and setButton3 map to the positive, negative and neutral dialog
		// buttons.
		alertDialog.setButton("Yes", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(final DialogInterface dialog, final int which) {
				alertDialog.dismiss();
				// Sends the whole task to the background first, then finish ends this activity, so
				// the user lands on the previous app or home screen.
				moveTaskToBack(true);
				finish();
			}
		});

		alertDialog.setButton2("No", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(final DialogInterface dialog, final int which) {
				// Declining exit triggers a new interstitial request, which shows automatically
				// once loaded.
				loadAds();
				alertDialog.dismiss();
			}
		});

		alertDialog.setButton3("Rate Us", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {
				Uri uri = Uri.parse("market://details?id="
						+ getPackageName());
				Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
				try {
					startActivity(myAppLinkToMarket);
				} catch (ActivityNotFoundException e) {
					Toast.makeText(MainActivity.this,
							"You don't have Google Play installed",
							Toast.LENGTH_LONG).show();
				}
			}
		});

		alertDialog.show();

	}

}
