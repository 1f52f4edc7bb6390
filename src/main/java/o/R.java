package o;

// Resource ids of the app, one nested class per resource type.
public final class R
{
	public static final class animator
	{
		public static int animator_7f02001f = 2130837535;
		public static int animator_7f020024 = 2130837540;
		public static int animator_7f020026 = 2130837542;
		public static int animator_7f020020 = 2130837536;
		public static int animator_7f020025 = 2130837541;
		public static int animator_7f020027 = 2130837543;
		public static int animator_7f020022 = 2130837538;
		public static int animator_7f020021 = 2130837537;
	}

	public static final class attr
	{
		public static int attr_7f040073 = 2130968691;
		public static int attr_7f04009c = 2130968732;
		public static int attr_7f040129 = 2130968873;
		public static int attr_7f04014f = 2130968911;
		public static int attr_7f040194 = 2130968980;
		public static int attr_7f0401e9 = 2130969065;
		public static int attr_7f0401ea = 2130969066;
		public static int attr_7f040381 = 2130969473;
		public static int attr_7f0403b0 = 2130969520;
		public static int attr_7f0403c6 = 2130969542;
		public static int attr_7f0403dc = 2130969564;
		public static int attr_7f0403d8 = 2130969560;
		public static int attr_7f0403db = 2130969563;
		public static int attr_7f0403e3 = 2130969571;
		public static int attr_7f0403e2 = 2130969570;
		public static int attr_7f0403e7 = 2130969575;
		public static int attr_7f0403ea = 2130969578;
		public static int attr_7f0403fa = 2130969594;
		public static int attr_7f0403e6 = 2130969574;
		public static int attr_7f04040c = 2130969612;
		public static int attr_7f0404a6 = 2130969766;
		public static int attr_7f0404f3 = 2130969843;
		public static int attr_7f0404b1 = 2130969777;
		public static int attr_7f0404f2 = 2130969842;
		public static int attr_7f040513 = 2130969875;
		public static int attr_7f040514 = 2130969876;
		public static int attr_7f040516 = 2130969878;
		public static int attr_7f040515 = 2130969877;
		public static int attr_7f04063f = 2130970175;
		public static int attr_7f040590 = 2130970000;
		public static int attr_7f040581 = 2130969985;
		public static int attr_7f0405a3 = 2130970019;
		public static int attr_7f0402c7 = 2130969287;
		public static int attr_7f040383 = 2130969475;
		public static int attr_7f0403d7 = 2130969559;
		public static int attr_7f0404f5 = 2130969845;
		public static int attr_7f04014b = 2130968907;
		public static int attr_7f0401ec = 2130969068;
		public static int attr_7f040566 = 2130969958;
		public static int attr_7f040045 = 2130968645;
		public static int attr_7f04012d = 2130968877;
		public static int attr_7f0400f5 = 2130968821;
		public static int attr_7f040384 = 2130969476;
		public static int attr_7f040519 = 2130969881;
		public static int attr_7f04024a = 2130969162;
		public static int attr_7f040554 = 2130969940;
		public static int attr_7f040518 = 2130969880;
		public static int attr_7f040099 = 2130968729;
		public static int attr_7f04009b = 2130968731;
		public static int attr_7f040393 = 2130969491;
		public static int attr_7f040388 = 2130969480;
		public static int attr_7f040392 = 2130969490;
		public static int attr_7f040398 = 2130969496;
		public static int attr_7f040517 = 2130969879;
		public static int attr_7f04009e = 2130968734;
		public static int attr_7f0400e6 = 2130968806;
		public static int attr_7f0404f4 = 2130969844;
		public static int attr_7f0403de = 2130969566;
		public static int attr_7f040135 = 2130968885;
		public static int attr_7f04013a = 2130968890;
		public static int attr_7f040138 = 2130968888;
		public static int attr_7f040148 = 2130968904;
		public static int attr_7f04014a = 2130968906;
		public static int attr_7f0403dd = 2130969565;
		public static int attr_7f040224 = 2130969124;
		public static int attr_7f040151 = 2130968913;
		public static int attr_7f0403e4 = 2130969572;
		public static int attr_7f0401e8 = 2130969064;
		public static int attr_7f0403a7 = 2130969511;
		public static int attr_7f0402c8 = 2130969288;
		public static int attr_7f0403a2 = 2130969506;
		public static int attr_7f04039a = 2130969498;
		public static int attr_7f0403a4 = 2130969508;
		public static int attr_7f04039d = 2130969501;
		public static int attr_7f0403d4 = 2130969556;
		public static int attr_7f0403af = 2130969519;
		public static int attr_7f0403ae = 2130969518;
		public static int attr_7f0403da = 2130969562;
		public static int attr_7f0402d8 = 2130969304;
	}

	public static final class color
	{
		public static int color_7f06007a = 2131099770;
		public static int color_7f06007d = 2131099773;
		public static int color_7f060396 = 2131100566;
		public static int color_7f06007b = 2131099771;
		public static int color_7f060394 = 2131100564;
		public static int color_7f060392 = 2131100562;
		public static int color_7f06007c = 2131099772;
		public static int color_7f060076 = 2131099766;
		public static int color_7f060395 = 2131100565;
		public static int color_7f060393 = 2131100563;
		public static int color_7f0603d0 = 2131100624;
		public static int color_7f0603cf = 2131100623;
		public static int color_7f06039b = 2131100571;
		public static int color_7f0603b4 = 2131100596;
		public static int color_7f0603d3 = 2131100627;
	}

	public static final class dimen
	{
		public static int dimen_7f070415 = 2131166229;
		public static int dimen_7f070416 = 2131166230;
		public static int dimen_7f07041a = 2131166234;
		public static int dimen_7f070418 = 2131166232;
		public static int dimen_7f070072 = 2131165298;
		public static int dimen_7f070074 = 2131165300;
		public static int dimen_7f070081 = 2131165313;
		public static int dimen_7f0700a1 = 2131165345;
		public static int dimen_7f0700a0 = 2131165344;
		public static int dimen_7f0700f1 = 2131165425;
		public static int dimen_7f0700f2 = 2131165426;
		public static int dimen_7f0700fc = 2131165436;
		public static int dimen_7f0702fd = 2131165949;
		public static int dimen_7f0702ff = 2131165951;
		public static int dimen_7f07034b = 2131166027;
		public static int dimen_7f070300 = 2131165952;
		public static int dimen_7f07034a = 2131166026;
		public static int dimen_7f070354 = 2131166036;
		public static int dimen_7f070351 = 2131166033;
		public static int dimen_7f07035e = 2131166046;
		public static int dimen_7f07035c = 2131166044;
		public static int dimen_7f0703b3 = 2131166131;
		public static int dimen_7f0703eb = 2131166187;
		public static int dimen_7f0703e0 = 2131166176;
		public static int dimen_7f070414 = 2131166228;
		public static int dimen_7f07040f = 2131166223;
		public static int dimen_7f07035d = 2131166045;
		public static int dimen_7f07035f = 2131166047;
		public static int dimen_7f070360 = 2131166048;
		public static int dimen_7f070362 = 2131166050;
		public static int dimen_7f070368 = 2131166056;
		public static int dimen_7f070375 = 2131166069;
		public static int dimen_7f070367 = 2131166055;
		public static int dimen_7f07039e = 2131166110;
		public static int dimen_7f07037e = 2131166078;
		public static int dimen_7f070376 = 2131166070;
		public static int dimen_7f070378 = 2131166072;
		public static int dimen_7f0703b6 = 2131166134;
		public static int dimen_7f0703b5 = 2131166133;
		public static int dimen_7f0703b4 = 2131166132;
		public static int dimen_7f0703b7 = 2131166135;
		public static int dimen_7f070417 = 2131166231;
		public static int dimen_7f070429 = 2131166249;
		public static int dimen_7f07040d = 2131166221;
		public static int dimen_7f07012f = 2131165487;
		public static int dimen_7f0700fa = 2131165434;
		public static int dimen_7f070349 = 2131166025;
		public static int dimen_7f07037d = 2131166077;
		public static int dimen_7f0700ed = 2131165421;
		public static int dimen_7f0700f3 = 2131165427;
		public static int dimen_7f0703ec = 2131166188;
		public static int dimen_7f0703cc = 2131166156;
		public static int dimen_7f0703a6 = 2131166118;
		public static int dimen_7f07042f = 2131166255;
		public static int dimen_7f070070 = 2131165296;
		public static int dimen_7f070428 = 2131166248;
		public static int dimen_7f07007c = 2131165308;
		public static int dimen_7f07007e = 2131165310;
		public static int dimen_7f0702b8 = 2131165880;
		public static int dimen_7f0703a1 = 2131166113;
		public static int dimen_7f070427 = 2131166247;
		public static int dimen_7f0700f0 = 2131165424;
		public static int dimen_7f07042a = 2131166250;
		public static int dimen_7f0703a7 = 2131166119;
		public static int dimen_7f0703a5 = 2131166117;
		public static int dimen_7f070073 = 2131165299;
		public static int dimen_7f070071 = 2131165297;
		public static int dimen_7f070134 = 2131165492;
		public static int dimen_7f070131 = 2131165489;
		public static int dimen_7f070202 = 2131165698;
		public static int dimen_7f070133 = 2131165491;
		public static int dimen_7f0703ce = 2131166158;
		public static int dimen_7f07039f = 2131166111;
		public static int dimen_7f070079 = 2131165305;
		public static int dimen_7f07007a = 2131165306;
		public static int dimen_7f070361 = 2131166049;
		public static int dimen_7f07035a = 2131166042;
		public static int dimen_7f070085 = 2131165317;
		public static int dimen_7f07009b = 2131165339;
		public static int dimen_7f07008b = 2131165323;
		public static int dimen_7f07009a = 2131165338;
		public static int dimen_7f070086 = 2131165318;
		public static int dimen_7f070359 = 2131166041;
		public static int dimen_7f0700ef = 2131165423;
		public static int dimen_7f07009e = 2131165342;
		public static int dimen_7f07035b = 2131166043;
		public static int dimen_7f0700ee = 2131165422;
		public static int dimen_7f0702c2 = 2131165890;
		public static int dimen_7f070413 = 2131166227;
		public static int dimen_7f07010c = 2131165452;
		public static int dimen_7f0702e8 = 2131165928;
		public static int dimen_7f0702bf = 2131165887;
		public static int dimen_7f0702ee = 2131165934;
		public static int dimen_7f0702e7 = 2131165927;
		public static int dimen_7f0702fc = 2131165948;
		public static int dimen_7f0702f7 = 2131165943;
		public static int dimen_7f0702fe = 2131165950;
		public static int dimen_7f0703ed = 2131166189;
		public static int dimen_7f070301 = 2131165953;
		public static int dimen_7f0700f6 = 2131165430;
	}

	public static final class drawable
	{
		public static int drawable_7f08010c = 2131230988;
		public static int drawable_7f08019e = 2131231134;
		public static int drawable_7f080203 = 2131231235;
		public static int drawable_7f080181 = 2131231105;
		public static int drawable_7f0801f6 = 2131231222;
		public static int drawable_7f080200 = 2131231232;
		public static int drawable_7f080169 = 2131231081;
		public static int drawable_7f0801a0 = 2131231136;
		public static int drawable_7f0801f7 = 2131231223;
		public static int drawable_7f0801f5 = 2131231221;
		public static int drawable_7f080209 = 2131231241;
		public static int drawable_7f080219 = 2131231257;
	}

	public static final class id
	{
		public static int id_7f0a00c7 = 2131361991;
		public static int id_7f0a00c5 = 2131361989;
		public static int id_7f0a01b1 = 2131362225;
		public static int id_7f0a022d = 2131362349;
		public static int id_7f0a022c = 2131362348;
		public static int id_7f0a0232 = 2131362354;
		public static int id_7f0a0230 = 2131362352;
		public static int id_7f0a0236 = 2131362358;
		public static int id_7f0a025e = 2131362398;
		public static int id_7f0a0266 = 2131362406;
		public static int id_7f0a0276 = 2131362422;
		public static int id_7f0a0273 = 2131362419;
		public static int id_7f0a0274 = 2131362420;
		public static int id_7f0a0279 = 2131362425;
		public static int id_7f0a027c = 2131362428;
		public static int id_7f0a0294 = 2131362452;
		public static int id_7f0a0295 = 2131362453;
		public static int id_7f0a038e = 2131362702;
		public static int id_7f0a0398 = 2131362712;
		public static int id_7f0a03ad = 2131362733;
		public static int id_7f0a03bf = 2131362751;
		public static int id_7f0a0296 = 2131362454;
		public static int id_7f0a0293 = 2131362451;
		public static int id_7f0a0292 = 2131362450;
		public static int id_7f0a0298 = 2131362456;
		public static int id_7f0a029a = 2131362458;
		public static int id_7f0a0297 = 2131362455;
		public static int id_7f0a029b = 2131362459;
		public static int id_7f0a029d = 2131362461;
		public static int id_7f0a029f = 2131362463;
		public static int id_7f0a02a0 = 2131362464;
		public static int id_7f0a029e = 2131362462;
		public static int id_7f0a0393 = 2131362707;
		public static int id_7f0a0394 = 2131362708;
		public static int id_7f0a033e = 2131362622;
		public static int id_7f0a038d = 2131362701;
		public static int id_7f0a0237 = 2131362359;
		public static int id_7f0a024b = 2131362379;
		public static int id_7f0a0275 = 2131362421;
		public static int id_7f0a029c = 2131362460;
		public static int id_7f0a022e = 2131362350;
		public static int id_7f0a022f = 2131362351;
		public static int id_7f0a0397 = 2131362711;
		public static int id_7f0a0395 = 2131362709;
		public static int id_7f0a02a2 = 2131362466;
		public static int id_7f0a00e1 = 2131362017;
		public static int id_7f0a0194 = 2131362196;
		public static int id_7f0a0103 = 2131362051;
		public static int id_7f0a024c = 2131362380;
		public static int id_7f0a033d = 2131362621;
		public static int id_7f0a0234 = 2131362356;
		public static int id_7f0a0307 = 2131362567;
		public static int id_7f0a0320 = 2131362592;
		public static int id_7f0a00d4 = 2131362004;
		public static int id_7f0a00b1 = 2131361969;
		public static int id_7f0a024d = 2131362381;
		public static int id_7f0a024e = 2131362382;
		public static int id_7f0a0256 = 2131362390;
		public static int id_7f0a0255 = 2131362389;
		public static int id_7f0a0396 = 2131362710;
		public static int id_7f0a02a1 = 2131362465;
		public static int id_7f0a0105 = 2131362053;
		public static int id_7f0a0106 = 2131362054;
		public static int id_7f0a0299 = 2131362457;
		public static int id_7f0a0278 = 2131362424;
		public static int id_7f0a0227 = 2131362343;
		public static int id_7f0a0226 = 2131362342;
		public static int id_7f0a0229 = 2131362345;
		public static int id_7f0a01df = 2131362271;
		public static int id_7f0a0228 = 2131362344;
		public static int id_7f0a027a = 2131362426;
		public static int id_7f0a0231 = 2131362353;
		public static int id_7f0a022a = 2131362346;
		public static int id_7f0a0277 = 2131362423;
		public static int id_7f0a022b = 2131362347;
		public static int id_7f0a0259 = 2131362393;
		public static int id_7f0a0235 = 2131362357;
		public static int id_7f0a0258 = 2131362392;
		public static int id_7f0a0257 = 2131362391;
		public static int id_7f0a025c = 2131362396;
		public static int id_7f0a025d = 2131362397;
		public static int id_7f0a025f = 2131362399;
		public static int id_7f0a0265 = 2131362405;
		public static int id_7f0a0263 = 2131362403;
		public static int id_7f0a0269 = 2131362409;
		public static int id_7f0a0249 = 2131362377;
	}

	public static final class integer
	{
		public static int integer_7f0b0039 = 2131427385;
		public static int integer_7f0b0002 = 2131427330;
		public static int integer_7f0b002d = 2131427373;
	}

	public static final class layout
	{
		public static int layout_7f0d002e = 2131558446;
		public static int layout_7f0d002d = 2131558445;
		public static int layout_7f0d0031 = 2131558449;
		public static int layout_7f0d007e = 2131558526;
		public static int layout_7f0d00a1 = 2131558561;
		public static int layout_7f0d00a9 = 2131558569;
		public static int layout_7f0d00aa = 2131558570;
		public static int layout_7f0d00b6 = 2131558582;
		public static int layout_7f0d00ac = 2131558572;
		public static int layout_7f0d00b0 = 2131558576;
		public static int layout_7f0d007d = 2131558525;
		public static int layout_7f0d00a4 = 2131558564;
		public static int layout_7f0d002c = 2131558444;
		public static int layout_7f0d006e = 2131558510;
		public static int layout_7f0d0038 = 2131558456;
		public static int layout_7f0d00b8 = 2131558584;
		public static int layout_7f0d00a2 = 2131558562;
		public static int layout_7f0d0030 = 2131558448;
		public static int layout_7f0d002f = 2131558447;
		public static int layout_7f0d00b9 = 2131558585;
		public static int layout_7f0d003a = 2131558458;
		public static int layout_7f0d0039 = 2131558457;
		public static int layout_7f0d006f = 2131558511;
		public static int layout_7f0d007b = 2131558523;
		public static int layout_7f0d0079 = 2131558521;
		public static int layout_7f0d0077 = 2131558519;
		public static int layout_7f0d0078 = 2131558520;
		public static int layout_7f0d00a6 = 2131558566;
		public static int layout_7f0d00a0 = 2131558560;
		public static int layout_7f0d007c = 2131558524;
		public static int layout_7f0d00ab = 2131558571;
		public static int layout_7f0d00af = 2131558575;
	}

	public static final class plurals
	{
		public static int plurals_7f110002 = 2131820546;
	}

	public static final class string
	{
		public static int code_push_deployment_key = 2131952039;
		public static int string_7f130060 = 2131951712;
		public static int string_7f130061 = 2131951713;
		public static int string_7f1300fa = 2131951866;
		public static int string_7f13011c = 2131951900;
		public static int string_7f13011e = 2131951902;
		public static int string_7f13013e = 2131951934;
		public static int string_7f130131 = 2131951921;
		public static int string_7f130146 = 2131951942;
		public static int string_7f130160 = 2131951968;
		public static int string_7f130161 = 2131951969;
		public static int string_7f130162 = 2131951970;
		public static int string_7f130163 = 2131951971;
		public static int string_7f130165 = 2131951973;
		public static int string_7f130168 = 2131951976;
		public static int string_7f130189 = 2131952009;
		public static int string_7f130141 = 2131951937;
		public static int string_7f13013f = 2131951935;
		public static int string_7f130164 = 2131951972;
		public static int string_7f13011f = 2131951903;
		public static int string_7f130123 = 2131951907;
		public static int string_7f130037 = 2131951671;
		public static int string_7f130110 = 2131951888;
		public static int string_7f1300fd = 2131951869;
		public static int string_7f13014a = 2131951946;
		public static int string_7f13013d = 2131951933;
		public static int string_7f130062 = 2131951714;
		public static int string_7f13005f = 2131951711;
		public static int string_7f13014c = 2131951948;
		public static int string_7f13014d = 2131951949;
		public static int string_7f13014b = 2131951947;
		public static int string_7f130149 = 2131951945;
		public static int string_7f13008b = 2131951755;
		public static int string_7f1300dc = 2131951836;
		public static int string_7f130112 = 2131951890;
		public static int string_7f130111 = 2131951889;
		public static int string_7f130113 = 2131951891;
		public static int string_7f130114 = 2131951892;
		public static int string_7f13011a = 2131951898;
		public static int string_7f130167 = 2131951975;
		public static int string_7f13013c = 2131951932;
		public static int string_7f13011b = 2131951899;
		public static int string_7f1301a6 = 2131952038;
		public static int string_7f130120 = 2131951904;
		public static int string_7f130153 = 2131951955;
		public static int string_7f130140 = 2131951936;
		public static int string_7f130150 = 2131951952;
		public static int string_7f130152 = 2131951954;
		public static int string_7f13014e = 2131951950;
		public static int string_7f13014f = 2131951951;
		public static int string_7f13015f = 2131951967;
		public static int string_7f13015b = 2131951963;
		public static int string_7f130154 = 2131951956;
		public static int string_7f130166 = 2131951974;
		public static int string_7f130145 = 2131951941;
	}

	public static final class style
	{
		public static int style_7f140174 = 2132017524;
		public static int style_7f1401c7 = 2132017607;
		public static int style_7f1403de = 2132018142;
		public static int style_7f140459 = 2132018265;
		public static int style_7f140489 = 2132018313;
		public static int style_7f1404d7 = 2132018391;
		public static int style_7f1404d3 = 2132018387;
		public static int style_7f1404de = 2132018398;
		public static int style_7f1404dd = 2132018397;
		public static int style_7f1404e5 = 2132018405;
		public static int style_7f14048b = 2132018315;
		public static int style_7f1404bd = 2132018365;
		public static int style_7f140283 = 2132017795;
		public static int style_7f1402cc = 2132017868;
		public static int style_7f1402da = 2132017882;
		public static int style_7f14050a = 2132018442;
		public static int style_7f1404d1 = 2132018385;
		public static int style_7f1402b6 = 2132017846;
		public static int style_7f140240 = 2132017728;
		public static int style_7f140521 = 2132018465;
		public static int style_7f14051f = 2132018463;
		public static int style_7f1404fe = 2132018430;
		public static int style_7f14050b = 2132018443;
		public static int style_7f1403dd = 2132018141;
		public static int style_7f1402c4 = 2132017860;
		public static int style_7f1403e6 = 2132018150;
		public static int style_7f1403e1 = 2132018145;
		public static int style_7f1403e5 = 2132018149;
		public static int style_7f1403df = 2132018143;
		public static int style_7f1403e7 = 2132018151;
		public static int style_7f1404c5 = 2132018373;
		public static int style_7f1404bc = 2132018364;
		public static int style_7f14048e = 2132018318;
		public static int style_7f1404e1 = 2132018401;
		public static int style_7f14052d = 2132018477;
		public static int style_7f140529 = 2132018473;
		public static int style_7f1404e6 = 2132018406;
	}

	public static final class styleable
	{
		// Indices into the attribute arrays declared below.
		public static int index59_1 = 59;
		public static int index68_1 = 68;
		public static int index67_1 = 67;
		public static int index70_1 = 70;
		public static int index74_1 = 74;
		public static int index73_1 = 73;
		public static int index71_1 = 71;
		public static int index3_1 = 3;
		public static int index0_1;
		public static int index1_1 = 1;
		public static int index0_2;
		public static int index0_3;
		public static int index7_1 = 7;
		public static int index1_2 = 1;
		public static int index0_4;
		public static int index2_1 = 2;
		public static int index0_5;
		public static int index4_1 = 4;
		public static int index2_2 = 2;
		public static int index6_1 = 6;
		public static int index5_1 = 5;
		public static int index10_1 = 10;
		public static int index27_1 = 27;
		public static int index4_2 = 4;
		public static int index1_3 = 1;
		public static int index3_2 = 3;
		public static int index9_1 = 9;
		public static int index7_2 = 7;
		public static int index14_1 = 14;
		public static int index11_1 = 11;
		public static int index7_3 = 7;
		public static int index9_2 = 9;
		public static int index0_6;
		public static int index10_2 = 10;
		public static int index8_1 = 8;
		public static int index2_3 = 2;
		public static int index6_2 = 6;
		public static int index8_2 = 8;
		public static int index14_2 = 14;
		public static int index18_1 = 18;
		public static int index15_1 = 15;
		public static int index24_1 = 24;
		public static int index12_1 = 12;
		public static int index15_2 = 15;
		public static int index13_1 = 13;
		public static int index16_1 = 16;
		public static int index47_1 = 47;
		public static int index56_1 = 56;
		public static int index58_1 = 58;
		public static int index54_1 = 54;
		public static int index55_1 = 55;
		public static int index57_1 = 57;
		public static int index52_1 = 52;
		public static int index51_1 = 51;
		public static int index49_1 = 49;
		public static int index50_1 = 50;
		public static int index2_4 = 2;
		public static int index0_7;
		public static int index2_5 = 2;
		public static int index0_8;
		public static int index1_4 = 1;
		public static int index3_3 = 3;
		public static int index12_2 = 12;
		public static int index13_2 = 13;
		public static int index10_3 = 10;
		public static int index11_2 = 11;
		public static int index4_3 = 4;
		public static int index1_5 = 1;
		public static int index12_3 = 12;
		public static int index20_1 = 20;
		public static int index23_1 = 23;
		public static int index24_2 = 24;
		public static int index21_1 = 21;
		public static int index27_2 = 27;
		public static int index30_1 = 30;
		public static int index33_1 = 33;
		public static int index32_1 = 32;
		public static int index34_1 = 34;
		public static int index31_1 = 31;
		public static int index41_1 = 41;
		public static int index39_1 = 39;
		public static int index40_1 = 40;
		public static int index0_9;
		public static int index1_6 = 1;
		public static int index0_10;
		public static int index0_11;
		public static int index4_4 = 4;
		public static int index3_4 = 3;
		public static int index2_6 = 2;
		public static int index5_2 = 5;
		public static int index6_3 = 6;
		public static int index4_5 = 4;
		public static int index0_12;
		public static int index2_7 = 2;
		public static int index1_7 = 1;
		public static int index10_4 = 10;
		public static int index0_13;
		public static int index6_4 = 6;
		public static int index6_5 = 6;
		public static int index0_14;
		public static int index5_3 = 5;
		public static int index18_2 = 18;
		public static int index0_15;
		public static int index0_16;
		public static int index2_8 = 2;
		public static int index1_8 = 1;
		public static int index4_6 = 4;
		public static int index7_4 = 7;
		public static int index6_6 = 6;
		public static int index8_3 = 8;
		public static int index10_5 = 10;
		public static int index16_2 = 16;
		public static int index10_6 = 10;
		public static int index9_3 = 9;
		public static int index8_4 = 8;
		public static int index3_5 = 3;
		public static int index4_7 = 4;
		public static int index7_5 = 7;
		public static int index9_4 = 9;
		public static int index8_5 = 8;
		public static int index10_7 = 10;
		public static int index3_6 = 3;
		public static int index7_6 = 7;
		public static int index2_9 = 2;
		public static int index24_3 = 24;
		public static int index26_1 = 26;
		public static int index32_2 = 32;
		public static int index29_1 = 29;
		public static int index37_1 = 37;
		public static int index40_2 = 40;
		public static int index1_9 = 1;
		public static int index5_4 = 5;
		public static int index4_8 = 4;
		public static int index0_17;
		public static int index2_10 = 2;
		public static int index8_6 = 8;
		public static int index4_9 = 4;
		public static int index5_5 = 5;
		public static int index6_7 = 6;
		public static int index9_5 = 9;
		public static int index12_4 = 12;
		public static int index16_3 = 16;
		public static int index15_3 = 15;
		public static int index21_2 = 21;
		public static int index19_1 = 19;
		public static int index0_18;
		public static int index24_4 = 24;
		public static int index25_1 = 25;
		public static int index8_7 = 8;
		public static int index3_7 = 3;
		public static int index11_3 = 11;
		public static int index10_8 = 10;
		public static int index27_3 = 27;
		public static int index28_1 = 28;
		public static int index25_2 = 25;
		public static int index38_1 = 38;
		public static int index34_2 = 34;
		public static int index40_3 = 40;
		public static int index43_1 = 43;
		public static int index41_2 = 41;
		public static int index45_1 = 45;
		public static int index46_1 = 46;
		public static int index48_1 = 48;
		public static int index44_1 = 44;
		public static int index6_8 = 6;
		public static int index2_11 = 2;
		public static int index10_9 = 10;
		public static int index0_19;
		public static int index3_8 = 3;
		public static int index21_3 = 21;
		public static int index65_1 = 65;
		public static int index61_1 = 61;
		public static int index62_1 = 62;
		public static int index60_1 = 60;
		public static int index12_5 = 12;
		public static int index11_4 = 11;
		public static int index2_12 = 2;
		public static int index26_2 = 26;
		public static int index24_5 = 24;
		public static int index1_10 = 1;
		public static int index2_13 = 2;
		public static int index4_10 = 4;
		public static int index1_11 = 1;
		public static int index4_11 = 4;
		public static int index3_9 = 3;
		public static int index7_7 = 7;
		public static int index21_4 = 21;
		public static int index1_12 = 1;
		public static int index38_2 = 38;
		public static int index16_4 = 16;
		public static int index19_2 = 19;
		public static int index8_8 = 8;
		public static int index23_2 = 23;
		public static int index2_14 = 2;
		public static int index13_3 = 13;
		public static int index0_20;
		public static int index24_6 = 24;
		public static int index15_4 = 15;
		public static int index3_10 = 3;
		public static int index0_21;
		public static int index17_1 = 17;
		public static int index5_6 = 5;
		public static int index3_11 = 3;
		public static int index12_6 = 12;
		public static int index0_22;
		public static int index0_23;
		public static int index5_7 = 5;
		public static int index3_12 = 3;
		public static int index1_13 = 1;
		public static int index16_5 = 16;
		public static int index0_24;
		public static int index1_14 = 1;
		public static int index26_3 = 26;
		public static int index42_1 = 42;
		public static int index3_13 = 3;
		public static int index6_9 = 6;
		public static int index15_5 = 15;
		public static int index27_4 = 27;
		public static int index13_4 = 13;
		public static int index10_10 = 10;
		public static int index11_5 = 11;
		public static int index9_6 = 9;
		public static int index33_2 = 33;
		public static int index9_7 = 9;
		public static int index6_10 = 6;
		public static int index14_3 = 14;
		public static int index5_8 = 5;
		public static int index9_8 = 9;
		public static int index14_4 = 14;
		public static int index16_6 = 16;
		public static int index16_7 = 16;
		public static int index0_25;
		public static int index17_2 = 17;
		public static int index3_14 = 3;
		public static int index1_15 = 1;
		public static int index18_3 = 18;
		public static int index11_6 = 11;
		public static int index39_2 = 39;
		public static int index17_3 = 17;
		public static int index14_5 = 14;
		public static int index15_6 = 15;
		public static int index19_3 = 19;
		public static int index4_12 = 4;
		public static int index6_11 = 6;
		public static int index11_7 = 11;
		public static int index20_2 = 20;
		public static int index31_2 = 31;
		public static int index2_15 = 2;
		public static int index4_13 = 4;
		public static int index8_9 = 8;
		public static int index5_9 = 5;
		public static int index22_1 = 22;
		public static int index3_15 = 3;
		public static int index17_4 = 17;
		public static int index13_5 = 13;
		public static int index7_8 = 7;
		public static int index8_10 = 8;
		public static int index5_10 = 5;
		public static int index21_5 = 21;
		public static int index2_16 = 2;
		public static int index0_26;
		public static int index1_16 = 1;
		public static int index30_2 = 30;
		public static int index6_12 = 6;
		public static int index1_17 = 1;
		public static int index0_27;
		public static int index2_17 = 2;
		public static int index5_11 = 5;
		public static int index10_11 = 10;
		public static int index21_6 = 21;
		public static int index14_6 = 14;
		public static int index20_3 = 20;
		public static int index4_14 = 4;
		public static int index18_4 = 18;
		public static int index14_7 = 14;
		public static int index1_18 = 1;
		public static int index22_2 = 22;
		public static int index9_9 = 9;
		public static int index0_28;
		public static int index3_16 = 3;
		public static int index28_2 = 28;
		public static int index1_19 = 1;
		public static int index0_29;
		public static int index4_15 = 4;
		public static int index13_6 = 13;
		public static int index9_10 = 9;
		public static int index30_3 = 30;
		public static int index1_20 = 1;
		public static int index5_12 = 5;
		public static int index0_30;
		public static int index7_9 = 7;
		public static int index5_13 = 5;
		public static int index4_16 = 4;
		public static int index23_3 = 23;
		public static int index2_18 = 2;
		public static int index11_8 = 11;
		public static int index19_4 = 19;
		public static int index2_19 = 2;
		public static int index2_20 = 2;
		public static int index18_5 = 18;
		public static int index5_14 = 5;
		public static int index2_21 = 2;
		public static int index5_15 = 5;
		public static int index8_11 = 8;
		public static int index14_8 = 14;
		public static int index4_17 = 4;
		public static int index12_7 = 12;
		public static int index10_12 = 10;
		public static int index15_7 = 15;
		public static int index7_10 = 7;
		public static int index0_31;
		public static int index1_21 = 1;
		public static int index0_32;
		public static int index7_11 = 7;
		public static int index1_22 = 1;
		public static int index3_17 = 3;
		public static int index1_23 = 1;
		public static int index2_22 = 2;
		public static int index17_5 = 17;
		public static int index9_11 = 9;
		public static int index1_24 = 1;
		public static int index17_6 = 17;
		public static int index3_18 = 3;
		public static int index23_4 = 23;
		public static int index18_6 = 18;
		public static int index16_8 = 16;
		public static int index3_19 = 3;
		public static int index8_12 = 8;
		public static int index19_5 = 19;
		public static int index15_8 = 15;
		public static int index2_23 = 2;
		public static int index1_25 = 1;
		public static int index8_13 = 8;
		public static int index2_24 = 2;
		public static int index17_7 = 17;
		public static int index9_12 = 9;
		public static int index13_7 = 13;
		public static int index2_25 = 2;
		public static int index4_18 = 4;
		public static int index4_19 = 4;
		public static int index19_6 = 19;
		public static int index23_5 = 23;
		public static int index20_4 = 20;
		public static int index5_16 = 5;
		public static int index3_20 = 3;
		public static int index6_13 = 6;
		public static int index16_9 = 16;
		public static int index17_8 = 17;
		public static int index19_7 = 19;
		public static int index25_3 = 25;
		public static int index4_20 = 4;
		public static int index6_14 = 6;
		public static int index0_33;
		public static int index8_14 = 8;
		public static int index26_4 = 26;
		public static int index35_1 = 35;
		public static int index5_17 = 5;
		public static int index8_15 = 8;
		public static int index11_9 = 11;
		public static int index39_3 = 39;
		public static int index7_12 = 7;
		public static int index2_26 = 2;
		public static int index5_18 = 5;
		public static int index7_13 = 7;
		public static int index6_15 = 6;
		public static int index3_21 = 3;
		public static int index36_1 = 36;
		public static int index0_34;
		public static int index6_16 = 6;
		public static int index4_21 = 4;
		public static int index11_10 = 11;
		public static int index9_13 = 9;
		public static int index8_16 = 8;
		public static int index22_3 = 22;
		public static int index12_8 = 12;
		public static int index28_3 = 28;
		public static int index5_19 = 5;
		public static int index12_9 = 12;
		public static int index10_13 = 10;
		public static int index1_26 = 1;
		public static int index29_2 = 29;
		public static int index13_8 = 13;
		public static int index1_27 = 1;
		public static int index14_9 = 14;
		public static int index36_2 = 36;
		public static int index0_35;
		public static int index6_17 = 6;
		public static int index10_14 = 10;
		public static int index23_6 = 23;
		public static int index7_14 = 7;
		public static int index17_9 = 17;
		public static int index15_9 = 15;
		public static int index16_10 = 16;
		public static int index21_7 = 21;
		public static int index18_7 = 18;
		public static int index4_22 = 4;
		public static int index2_27 = 2;
		public static int index19_8 = 19;
		public static int index22_4 = 22;
		public static int index20_5 = 20;
		public static int index25_4 = 25;
		public static int index9_14 = 9;
		public static int index1_28 = 1;
		public static int index6_18 = 6;
		public static int index7_15 = 7;
		public static int index3_22 = 3;
		public static int index0_36;
		public static int index0_37;
		public static int index2_28 = 2;
		public static int index1_29 = 1;
		public static int index0_38;
		public static int index22_5 = 22;
		public static int index24_7 = 24;
		public static int index22_6 = 22;
		public static int index1_30 = 1;
		public static int index2_29 = 2;
		public static int index0_39;
		public static int index2_30 = 2;
		public static int index0_40;
		public static int index2_31 = 2;
		public static int index5_20 = 5;
		public static int index4_23 = 4;
		public static int index5_21 = 5;
		public static int index2_32 = 2;
		public static int index7_16 = 7;
		public static int index2_33 = 2;
		public static int index0_41;
		public static int index20_6 = 20;
		public static int index14_10 = 14;
		public static int index21_8 = 21;
		public static int index16_11 = 16;
		public static int index2_34 = 2;
		public static int index35_2 = 35;
		public static int index8_17 = 8;
		public static int index5_22 = 5;
		public static int index3_23 = 3;
		public static int index4_24 = 4;
		public static int index3_24 = 3;
		public static int index23_7 = 23;
		public static int index22_7 = 22;
		public static int index6_19 = 6;
		public static int index37_2 = 37;
		public static int index1_31 = 1;
		public static int index10_15 = 10;
		public static int index3_25 = 3;
		public static int index53_1 = 53;
		public static int index9_15 = 9;
		public static int index1_32 = 1;
		public static int index8_18 = 8;
		public static int index8_19 = 8;
		public static int index7_17 = 7;
		public static int index4_25 = 4;
		public static int index6_20 = 6;
		public static int index1_33 = 1;
		public static int index2_35 = 2;
		public static int index0_42;
		public static int index0_43;
		public static int index6_21 = 6;
		public static int index0_44;
		public static int index1_34 = 1;
		public static int index0_45;
		public static int index29_3 = 29;
		public static int index4_26 = 4;
		public static int index32_3 = 32;
		public static int index35_3 = 35;
		public static int index7_18 = 7;
		public static int index13_9 = 13;
		public static int index5_23 = 5;
		public static int index31_3 = 31;
		public static int index6_22 = 6;
		public static int index20_7 = 20;
		public static int index36_3 = 36;
		public static int index1_35 = 1;
		public static int index3_26 = 3;
		public static int index9_16 = 9;
		public static int index7_19 = 7;
		public static int index5_24 = 5;
		public static int index18_8 = 18;
		public static int index0_46;
		public static int index4_27 = 4;
		public static int index4_28 = 4;
		public static int index11_11 = 11;
		public static int index1_36 = 1;
		public static int index72_1 = 72;
		public static int index8_20 = 8;
		public static int index2_36 = 2;
		public static int index5_25 = 5;
		public static int index4_29 = 4;
		public static int index9_17 = 9;
		public static int index15_10 = 15;
		public static int index6_23 = 6;
		public static int index33_3 = 33;
		public static int index3_27 = 3;
		public static int index11_12 = 11;
		public static int index7_20 = 7;
		public static int index3_28 = 3;
		public static int index27_5 = 27;
		public static int index9_18 = 9;
		public static int index7_21 = 7;
		public static int index37_3 = 37;
		public static int index4_30 = 4;
		public static int index2_37 = 2;
		public static int index12_10 = 12;
		public static int index10_16 = 10;
		public static int index0_47;
		public static int index3_29 = 3;
		public static int index4_31 = 4;
		public static int index0_48;
		public static int index3_30 = 3;
		public static int index7_22 = 7;
		public static int index1_37 = 1;
		public static int index6_24 = 6;
		public static int index12_11 = 12;
		public static int index11_13 = 11;
		public static int index6_25 = 6;
		public static int index16_12 = 16;
		public static int index15_11 = 15;
		public static int index1_38 = 1;
		public static int index1_39 = 1;
		public static int index34_3 = 34;
		public static int index9_19 = 9;
		public static int index0_49;
		public static int index11_14 = 11;
		public static int index25_5 = 25;
		public static int index69_1 = 69;
		public static int index66_1 = 66;
		public static int index26_5 = 26;
		public static int index22_8 = 22;
		public static int index12_12 = 12;
		public static int index5_26 = 5;
		public static int index13_10 = 13;
		public static int[] attrs_010100d4_7f04051c = {16842964, 16843919, 16844096, 2130969063, 2130969094, 2130969409, 2130969410,
				2130969411, 2130969884};
		public static int[] attrs_7f04033d_7f04033f = {2130969405, 2130969406, 2130969407};
		public static int[] attrs_7f04004f_7f040629 = {2130968655, 2130968674, 2130968685, 2130968686, 2130968687, 2130968688,
				2130968689, 2130968690, 2130968692, 2130968693, 2130968694, 2130968695, 2130968696, 2130968697,
				2130968698, 2130968699, 2130968700, 2130968701, 2130968702, 2130969247, 2130969248, 2130969332,
				2130969525, 2130969529, 2130969615, 2130969617, 2130970152, 2130970153};
		public static int[] attrs_7f040034_7f04046f = {2130968628, 2130968683, 2130969063, 2130969128, 2130969129,
				2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969234, 2130969535, 2130969606,
				2130969631, 2130969633, 2130969634, 2130969711};
		public static int[] attrs_01010140_7f0404b1 = {16843072, 2130968927, 2130969294, 2130969766, 2130969777};
		public static int[] attrs_0101011f_7f0404d1 = {16843039, 16843040, 16843840, 2130968683, 2130968711,
				2130968712, 2130968713, 2130968714, 2130968715, 2130968716, 2130968718, 2130968719, 2130968720,
				2130968721, 2130969206, 2130969463, 2130969464, 2130969465, 2130969631, 2130969633, 2130969634,
				2130969638, 2130969766, 2130969777, 2130969809};
		public static int[] attrs_7f0400c6_7f0400d0 = {2130968774, 2130968775, 2130968776, 2130968777,
				2130968778, 2130968779, 2130968780, 2130968781, 2130968782, 2130968783, 2130968784};
		public static int[] attrs_01010034_7f0405a9 = {16842804, 16842901, 16842904, 16842923, 16843039,
				16843087, 16843237, 2130968794, 2130968795, 2130968799, 2130968800, 2130968803, 2130968804, 2130968805,
				2130968807, 2130968808, 2130968809, 2130968810, 2130968811, 2130968812, 2130968813, 2130968818,
				2130968819, 2130968820, 2130968822, 2130968838, 2130968839, 2130968840, 2130968841, 2130968842,
				2130968843, 2130968844, 2130969080, 2130969231, 2130969251, 2130969256, 2130969722, 2130969766,
				2130969777, 2130969815, 2130970010, 2130970025};
		public static int[] attrs_7f0400d9_7f0404f0 = {2130968793, 2130968814, 2130968815, 2130968816, 2130969762,
				2130969839, 2130969840};
		public static int[] attrs_7f040102_7f040105 = {2130968834, 2130968837};
		public static int[] attrs_7f040103_7f0404a3 = {2130968835, 2130969497, 2130969763};
		public static int[] attrs_7f040111_7f0404e4 = {2130968849, 2130969063, 2130969117, 2130969118,
				2130969231, 2130969815, 2130969828};
		public static int[] attrs_7f040085_7f040086 = {2130968709, 2130968710};
		public static int[] attrs_0101000e_7f040622 = {16842766, 2130968683,
				2130968684, 2130968727, 2130969063, 2130969080, 2130969135, 2130969136, 2130969231, 2130969249,
				2130969527, 2130969683, 2130969722, 2130969766, 2130969777, 2130969815, 2130970146};
		public static int[] attrs_7f040085 = {2130968709};
		public static int[] attrs_7f04029c_7f040346 = {2130969244, 2130969414};
		public static int[] attrs_01010109_7f040271 = {16843017, 16843264, 2130969201};
		public static int[] attrs_7f040375_7f040426 = {2130969461, 2130969463, 2130969464, 2130969465, 2130969631,
				2130969633, 2130969634, 2130969636, 2130969638};
		public static int[] attrs_01010220_7f0404ed = {16843296, 16843916, 2130969055, 2130969834, 2130969835, 2130969836,
				2130969837};
		public static int[] attrs_010100d4_7f0405de = {16842964, 16843014,
				16843191, 16843192, 16843193, 16843194, 16843237, 2130968683, 2130968684, 2130968979, 2130969063,
				2130969250, 2130969252, 2130969254, 2130969255, 2130969257, 2130969258, 2130969625, 2130969722,
				2130969766, 2130969777, 2130969887, 2130969888, 2130970078};
		public static int[] attrs_0101000e_7f0404b1 = {16842766, 16843027, 2130968761, 2130969282, 2130969766, 2130969777};
		public static int[] attrs_0101000e_7f0404f0 = {16842766, 16843027, 2130968792, 2130969282, 2130969762, 2130969766,
				2130969777, 2130969840};
		public static int[] attrs_0101020d_7f040650 = {16843277, 2130968683, 2130969010, 2130969011, 2130969012, 2130969013,
				2130969612, 2130969698, 2130970190, 2130970191, 2130970192};
		public static int[] attrs_010101b7_7f0402e7 = {16843191, 16843192, 16843193, 16843194, 2130969291, 2130969305,
				2130969306, 2130969313, 2130969314, 2130969319};
		public static int[] attrs_010101e5_7f040520 = {16843237, 2130968769, 2130968794, 2130968796, 2130968797, 2130968798,
				2130968799, 2130969722, 2130969766, 2130969777, 2130969877, 2130969887, 2130969888};
		public static int[] attrs_01010107_7f040624 = {16843015, 2130968753, 2130968755, 2130968757, 2130968758, 2130968764,
				2130968785, 2130968801, 2130969082, 2130969089, 2130970148};
		public static int[] attrs_7f0401c6_7f0402f6 = {2130969030, 2130969032, 2130969033, 2130969035,
				2130969334};
		public static int[] attrs_7f0400bc_7f040624 = {2130968764, 2130970148};
		public static int[] attrs_7f0404a6_7f0404b1 = {2130969766, 2130969777};
		public static int[] attrs_7f0401af_7f04051e = {2130969007, 2130969886};
		public static int[] attrs_010104b6_7f040345 = {16843958, 16844144, 16844159, 2130969197, 2130969413};
		public static int[] attrs_01010034_7f040345 = {16842804, 16844159, 2130969413};
		public static int[] attrs_7f04006b_7f0402eb = {2130968683, 2130968836, 2130969323};
		public static int[] attrs_7f040359_7f0405cf = {2130969433, 2130969435, 2130969606, 2130969897, 2130970063};
		public static int[] attrs_01010155_7f0404a6 = {16843093, 16843097, 16843173, 2130969095, 2130969096,
				2130969097, 2130969098, 2130969099, 2130969102, 2130969116, 2130969462, 2130969766};
		public static int[] attrs_7f040028_7f0403be = {2130968616, 2130968683, 2130969063, 2130969245, 2130969246,
				2130969253, 2130969289, 2130969290, 2130969292, 2130969295, 2130969297, 2130969298, 2130969302,
				2130969303, 2130969304, 2130969316, 2130969317, 2130969318, 2130969319, 2130969327, 2130969328,
				2130969331, 2130969532, 2130969534};
		public static int[] attrs_7f040399 = {2130969497};
		public static int[] attrs_7f04008d = {2130968717};
		public static int[] attrs_01010034_7f0405cd = {16842804, 16843039, 16843087, 16843088,
				2130968683, 2130969015, 2130969018, 2130969063, 2130969200, 2130969232, 2130969409, 2130969410,
				2130969606, 2130969887, 2130969888, 2130970007, 2130970061};
		public static int[] attrs_01010034_7f040631 = {16842804, 16842970, 16843039, 16843087,
				16843088, 16843296, 16843364, 2130968640, 2130968641, 2130968659, 2130968672, 2130968683, 2130968838,
				2130968926, 2130969017, 2130969207, 2130969223, 2130969232, 2130969259, 2130969336, 2130969694,
				2130969695, 2130969753, 2130969754, 2130969755, 2130969895, 2130969907, 2130970147, 2130970161};
		public static int[] attrs_7f04018e_7f040198 = {2130968974, 2130968975, 2130968976, 2130968977, 2130968978,
				2130968980, 2130968981, 2130968982, 2130968983, 2130968984};
		public static int[] attrs_7f040181_7f040520 = {2130968961, 2130968962, 2130968963, 2130968964, 2130968965, 2130968966,
				2130968967, 2130969766, 2130969777, 2130969887, 2130969888};
		public static int[] attrs_0101011f_7f0404b1 = {16843039, 16843040, 16843840, 2130968683, 2130968711,
				2130968973, 2130969766, 2130969777};
		public static int[] attrs_0101000e_7f040601 = {16842766, 16842788, 16842948, 16843078, 16843486, 16843487, 2130968786,
				2130969221, 2130969222, 2130969326, 2130969329, 2130969542, 2130970032, 2130970033, 2130970034,
				2130970039, 2130970040, 2130970041, 2130970045, 2130970046, 2130970047, 2130970048, 2130970049,
				2130970053, 2130970054, 2130970055, 2130970056, 2130970094, 2130970095, 2130970096, 2130970098,
				2130970102, 2130970103, 2130970104, 2130970105, 2130970106, 2130970107, 2130970108, 2130970109,
				2130970111, 2130970113};
		public static int[] attrs_7f040026_7f0404b1 = {16843039, 2130968614, 2130968643, 2130968680,
				2130968683, 2130968684, 2130969063, 2130969523, 2130969766, 2130969777};
		public static int[] attrs_7f04063f = {2130970175};
		public static int[] attrs_01010002_0101014f = {16842754, 16842994, 16843087};
		public static int[] attrs_7f04053b_7f040557 = {2130969915, 2130969916, 2130969917, 2130969918, 2130969919, 2130969920,
				2130969921, 2130969922, 2130969923, 2130969924, 2130969925, 2130969926, 2130969927, 2130969928,
				2130969929, 2130969930, 2130969931, 2130969932, 2130969933, 2130969934, 2130969935, 2130969936,
				2130969938, 2130969939, 2130969941, 2130969942, 2130969943};
		public static int[] attrs_7f04059f = {2130970015};
		public static int[] attrs_0101000e_7f040532 = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098,
				2130968735, 2130968736, 2130968737, 2130968738, 2130968739, 2130968740, 2130968741, 2130968742,
				2130968743, 2130968744, 2130968745, 2130968985, 2130968986, 2130968987, 2130968988, 2130968989,
				2130968990, 2130968994, 2130968995, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073,
				2130969074, 2130969075, 2130969076, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087,
				2130969088, 2130969090, 2130969091, 2130969100, 2130969226, 2130969227, 2130969228, 2130969229,
				2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969642, 2130969643, 2130969644,
				2130969645, 2130969646, 2130969659, 2130969660, 2130969661, 2130969678, 2130969679, 2130969680,
				2130969766, 2130969777, 2130969865, 2130969866, 2130969867, 2130969868, 2130969869, 2130969870,
				2130969871, 2130969904, 2130969905, 2130969906};
		public static int[] attrs_01010034_7f0401f7 = {16842804, 2130969078, 2130969079};
		public static int[] attrs_01010034_7f0404d6 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968683,
				2130969814};
	}
}
